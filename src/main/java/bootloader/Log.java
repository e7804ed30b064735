/*
 * Static assertion and error-reporting helpers that route failures to a process-wide LogHandler,
 * which is created on first use. check() reports a BugException to the handler and then throws it,
 * while error() only reports. requireNonNull is built on check, and throwNullError turns a code
 * into an annotation-style null message.
 */
package bootloader;

public final class Log {
	private static LogHandler handler;

    /**
     * Creates the default handler on the first call and reuses it after that.
     */
    private static LogHandler getHandler() {
        if (handler == null) {
        	handler = new DefaultLogHandler();
        }
        return handler;
    }
    
    public static Object requireNonNull(Object o) {
        Log.check(o != null, "Object must not be null!");
        if (o == null) {
            Log.throwNullError(0);
        }
        return o;
    }

    public static void check(boolean condition) {
        Log.check(condition, "");
    }

    public static void check(boolean condition, String msg) {
        if (condition) {
            return;
        }
        // Reporting happens before the throw, so the handler sees the bug whatever the caller
        // later does with the exception.
        BugException e = Log.newBugException(msg);
        Log.handle("Bug occurred", e);
        throw e;
    }

    public static void error(String msg) {
        // Unlike check, this throws nothing and execution continues in the caller.
        Log.handle("Error occurred", Log.newBugException(msg));
    }

    public static void handle(String msg, Throwable t) {
        Log.getHandler().handle(msg, t);
    }

    private static BugException newBugException(String msg) {
        // A null message becomes an empty string, so the exception always carries a non-null
        // message.
        return new BugException(msg != null ? msg : "");
    }

    // Codes 3 and 4 report a null argument, all other codes a null return value.
    private static void throwNullError(int code) {
        boolean isArgument;
        switch (code) {
            case 3:
            case 4:
                isArgument = true;
                break;
            default:
                isArgument = false;
                break;
        }
        String template = isArgument
                ? "Argument %s for @NotNull parameter must not be null"
                : "@NotNull method must not return null";
        Object[] args = new Object[isArgument ? 1 : 0];
        if (isArgument) {
            args[0] = "1";
        }
        // With code 0 the template has no placeholder and args is empty, which yields the
        // return-value message wrapped in an IllegalStateException.
        String message = String.format(template, args);
        throw isArgument
                ? new IllegalArgumentException(message)
                : new IllegalStateException(message);
    }

}
