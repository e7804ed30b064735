/*
 * Checks how the minimum level is chosen: the category's own property, then the global property,
 * else info.
 */
package bootloader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class ConsoleLoggerTest {

    /**
     * Returns the lines printed to stdout when one debug, one info and one error message are
     * logged.
     */
    private static List<String> print(String category) {
        LogSink logger = LoggerRegistry.get(category);
        return TestSupport.out(() -> {
            logger.debug("d");
            logger.info("i");
            logger.error("e");
        }).lines().toList();
    }

    @Test
    void levelComesFromCategoryThenGlobalPropertyElseInfo() {
        // Each case uses a new category, because the registry caches loggers and a new one must be
        // built under the current properties.
        assertEquals(List.of("i", "e"), print("test.plain"));
        TestSupport.withProperty("QConsoleLogger.minLevel", "error", () -> {
            assertEquals(List.of("e"), print("test.global"));
            TestSupport.withProperty("QConsoleLogger.test.own.minLevel", "debug",
                    () -> assertEquals(List.of("d", "i", "e"), print("test.own")));
        });
    }
}
