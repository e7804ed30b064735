package bootloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoggerRegistry {
    private static final LoggerFactory factory = new ConsoleLoggerFactory();
    private static final Map<String, LogSink> loggers = new ConcurrentHashMap<>();

    public static LogSink get(String category) {
        return LoggerRegistry.loggers.computeIfAbsent(category, LoggerRegistry.factory::createLogger);
    }
}
