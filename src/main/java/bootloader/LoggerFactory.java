/*
 * Factory base class that builds one LogSink for a category name.
 */
package bootloader;

public abstract class LoggerFactory {

    protected abstract LogSink createLogger(String category);
}
