/*
 * Hands out one logger per category, creating each on first request through a console logger
 * factory.
 */
package bootloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoggerRegistry {
    private static final LoggerFactory FACTORY = new ConsoleLoggerFactory();
    private static final Map<String, LogSink> LOGGERS = new ConcurrentHashMap<>();

    public static LogSink get(String category) {
        // ConcurrentHashMap.computeIfAbsent is atomic, so concurrent first calls for one category
        // still produce a single logger.
        return LoggerRegistry.LOGGERS.computeIfAbsent(category, LoggerRegistry.FACTORY::createLogger);
    }
}
