/*
 * Creates a new ConsoleLogger for every category that LoggerFactory requests.
 */
package bootloader;

public class ConsoleLoggerFactory extends LoggerFactory {

    @Override
    protected LogSink createLogger(String category) {
        return new ConsoleLogger(category);
    }
}
