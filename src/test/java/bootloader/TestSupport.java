/*
 * Test helpers that capture what an action prints, or run it with a system property set
 * temporarily, restoring the global state afterwards.
 */
package bootloader;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

final class TestSupport {

    static String out(Runnable action) {
        return TestSupport.capture(System.out, System::setOut, action);
    }

    static String err(Runnable action) {
        return TestSupport.capture(System.err, System::setErr, action);
    }

    private static String capture(PrintStream old, Consumer<PrintStream> set, Runnable action) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The autoflush stream sends each println straight into the buffer that is read back
        // below.
        set.accept(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            // The original stream is put back even when the action throws, so a failed assertion
            // does not leave later tests writing into a dead buffer.
            set.accept(old);
        }
        return bytes.toString();
    }

    static void withProperty(String key, String value, Runnable action) {
        String old = System.getProperty(key);
        System.setProperty(key, value);
        try {
            action.run();
        } finally {
            // A key that was unset before is cleared rather than reset, because System.setProperty
            // rejects a null value.
            if (old == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, old);
            }
        }
    }
}
