/*
 * Reports whether the prefixed "debug" system property is set to true.
 */
package bootloader;

public final class DebugFlags {

    public static boolean isEnabled() {
        return SystemProps.getBoolean("debug", false);
    }
}
