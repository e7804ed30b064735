/*
 * Unchecked exception that reports a broken internal assumption, carrying only a message.
 */
package bootloader;

public final class BugException extends RuntimeException {

    public BugException(String msg) {
        super(msg);
    }
}
