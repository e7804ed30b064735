/*
 * Prints log messages to standard output, dropping debug and info output below a minimum level
 * that is fixed at construction from system properties. The category-specific property overrides
 * the global one, which defaults to info, and error output is never filtered.
 */
package bootloader;

public final class ConsoleLogger implements LogSink {
    
    private final int level;
    
    public ConsoleLogger(String category) {
    	this(ConsoleLogger.parseLevel(category));
    }
    
    private ConsoleLogger(int level) {
        this.level = level;
    }

    public boolean isDebugEnabled() {
        return this.level <= 1;
    }

    public boolean isInfoEnabled() {
        return this.level <= 2;
    }

    @Override
    public synchronized void debug(Object o) {
        if (!isDebugEnabled()) {
            return;
        }
        System.out.println(o);
    }

    @Override
    public synchronized void info(Object o) {
        if (!isInfoEnabled()) {
            return;
        }
        System.out.println(o);
    }

    @Override
    public synchronized void error(Object o) {
        System.out.println(o);
    }

    // 0 = trace, 1 = debug, 2 = info, 3 = error
    private static int parseLevel(String category) {
        String level = SystemProps.get("QConsoleLogger." + category + ".minLevel", SystemProps.get("QConsoleLogger.minLevel", "info"));
        // Any unrecognized value, including "error" or a different case such as "DEBUG", maps to
        // 3, so only error() prints. For example, minLevel=debug gives 1 and enables both debug
        // and info.
        return "trace".equals(level) ? 0
        		: ("debug".equals(level) ? 1 
        				: ("info".equals(level) ? 2 
        						: 3));
    }
}
