/*
 * Callback that receives a log message together with its throwable.
 */
package bootloader;

public interface LogHandler {
	public void handle(String msg, Throwable t);
}
