/*
 * Reads JVM system properties and XDG base directories, and offers a boolean lookup that puts the
 * fixed prefix field in front of keys. Common properties are captured once into constants at class
 * initialization through Log.requireNonNull, so a missing os.name, os.version, java.io.tmpdir,
 * user.name, user.home or user.dir fails there through Log.check. getBoolean prefixes the key and
 * delegates to getBooleanRaw, which accepts only the exact strings "true" and "false" and
 * otherwise returns the default. The XDG helpers prefer the environment variable and fall back to
 * directories under USER_HOME.
 */
package bootloader;

import java.nio.file.Path;
import java.nio.file.Paths;

public class SystemProps {
	/**
	 * Only these first two constants have fallbacks, so they cannot fail the null check.
	 */
	public static final String FILE_ENCODING = (String)Log.requireNonNull(SystemProps.get("file.encoding", "UTF-8"));
    public static final String LINE_SEPARATOR = (String)Log.requireNonNull(SystemProps.get("line.separator", "\n"));
    public static final String OS_NAME = (String)Log.requireNonNull(SystemProps.get("os.name"));
    public static final String OS_VERSION = (String)Log.requireNonNull(SystemProps.get("os.version"));
    public static final String TEMP_DIR = (String)Log.requireNonNull(SystemProps.get("java.io.tmpdir"));
    public static final String USER_NAME = (String)Log.requireNonNull(SystemProps.get("user.name"));
    public static final String USER_HOME = (String)Log.requireNonNull(SystemProps.get("user.home"));
    public static final String USER_DIR = (String)Log.requireNonNull(SystemProps.get("user.dir"));
    private static String prefix = "syntevo";

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (key == null) {
            SystemProps.throwNullError(0);
        }
        return SystemProps.getBooleanRaw(SystemProps.withPrefix(key), defaultValue);
    }

    public static String get(String key) {
        return System.getProperty(key);
    }

    public static String get(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    public static boolean getBooleanRaw(String key, boolean defaultValue) {
        if (key == null) {
            SystemProps.throwNullError(2);
        }
        return SystemProps.parseBoolean(SystemProps.get(key), defaultValue);
    }

    public static String withPrefix(String key) {
        // A key that already carries the prefix is returned as is, so prefixing is never doubled.
        // A warning goes to stderr unless DebugFlags.isEnabled() returns true. For example,
        // "ui.scale" becomes prefix + ".ui.scale".
        if (key.startsWith(prefix + ".")) {
            if (!DebugFlags.isEnabled()) {
                System.err.println("Property '" + key + "' already has a prefix.");
            }
            return key;
        }
        return prefix + "." + key;
    }

    public static Path xdgDataHome() {
        Path dataDir;
        String dataHome = System.getenv("XDG_DATA_HOME");
        if (dataHome != null) {
            dataDir = Paths.get(dataHome);
        } else {
            // An unset XDG_DATA_HOME resolves to USER_HOME/.local/share.
            dataDir = Paths.get(USER_HOME, ".local/share");
        }
        return dataDir;
    }

    public static Path xdgConfigHome() {
        Path configDir;
        String configHome = System.getenv("XDG_CONFIG_HOME");
        if (configHome != null) {
            configDir = Paths.get(configHome);
        } else {
            configDir = Paths.get(USER_HOME, ".config");
        }
        return configDir;
    }

    private static boolean parseBoolean(String value, boolean defaultValue) {
        // Matching is case-sensitive, so "TRUE", "yes" or an absent property all yield
        // defaultValue.
        return "true".equals(value) ? true : ("false".equals(value) ? false : defaultValue);
    }

    private static void throwNullError(int code) {
        // The code is not used, so every call reports argument index 0.
        throw new IllegalArgumentException(String.format("Argument %s for @NotNull parameter must not be null", "0"));
    }
}
