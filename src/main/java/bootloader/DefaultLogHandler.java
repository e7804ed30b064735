/*
 * Handler that prints the message and then the throwable's stack trace to stderr.
 */
package bootloader;

public final class DefaultLogHandler implements LogHandler {

    @Override
    public void handle(String msg, Throwable t) {
        System.err.println(msg);
        t.printStackTrace(System.err);
    }
}
