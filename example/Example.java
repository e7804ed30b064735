/*
 * Exercises each bootloader helper once and prints the results. The "demo" logger's level property
 * is set before the logger is first fetched from the registry. A failed check is caught here, so
 * the run keeps going; its report goes to stderr. The system property for the flag is set with its
 * full prefixed key, because getBoolean is called with the short key.
 */
import java.util.ArrayList;
import java.util.List;

import bootloader.BugException;
import bootloader.ConsoleLogger;
import bootloader.Log;
import bootloader.LoggerRegistry;
import bootloader.Strings;
import bootloader.SystemProps;

public final class Example {

    public static void main(String[] args) {
        System.setProperty("QConsoleLogger.demo.minLevel", "debug");
        // The registry returns one cached logger per category, so any later get("demo") call gives
        // back this same object.
        ConsoleLogger logger = (ConsoleLogger) LoggerRegistry.get("demo");
        logger.debug("logging: debug line, debug enabled = " + logger.isDebugEnabled());

        System.out.println("bug check: requireNonNull(\"x\") = " + Log.requireNonNull("x"));
        try {
            // A false condition throws BugException, which is caught just below; LogTest expects
            // the report to come first, on stderr.
            Log.check(false, "boom");
        } catch (BugException e) {
            System.out.println("bug check: caught BugException " + e.getMessage() + " (report on stderr)");
        }

        // getBoolean adds this prefix to the key it is given, as SystemPropsTest checks, so
        // "demo.flag" reads this property.
        System.setProperty("syntevo.demo.flag", "true");
        System.out.println("system properties: getBoolean(\"demo.flag\") = " + SystemProps.getBoolean("demo.flag", false)
                + ", OS_NAME = " + SystemProps.OS_NAME);
        System.out.println("XDG folders: " + SystemProps.xdgDataHome() + ", " + SystemProps.xdgConfigHome());
        System.out.println("blank strings: trimToNull(\"  a \") = " + Strings.trimToNull("  a ") + ", isBlank(\" \") = " + Strings.isBlank(" "));
        List<Object> tokens = new ArrayList<>();
        // tokenize returns a raw Iterable, so each token is taken as an Object.
        for (Object token : Strings.tokenize("a b  c", " ")) {
            tokens.add(token);
        }
        // split keeps the empty field between the two commas, so this prints [a, , b].
        System.out.println("tokenize and split: " + tokens + ", " + Strings.split("a,,b", ",", false));
        System.out.println("replace: " + Strings.replaceUntilStable("aaaa", "aa", "a") + ", " + Strings.replace("a-b", "-", "+"));
        System.out.println("search: contains(\"hello\", \"ell\") = " + Strings.contains("hello", "ell") + ", containsChar(\"abc\", 'z') = " + Strings.containsChar("abc", 'z'));
    }
}
