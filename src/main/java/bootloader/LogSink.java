/*
 * Minimal logging contract with debug, info and error levels, each taking any object as the
 * message.
 */
package bootloader;

public interface LogSink {
	public void debug(Object o);
	
	public void info(Object o);
	
	public void error(Object o);
}
