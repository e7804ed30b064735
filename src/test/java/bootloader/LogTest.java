/*
 * Checks that Log reports problems on stderr: check and requireNonNull also throw BugException,
 * while error returns.
 */
package bootloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LogTest {

    @Test
    void failedCheckReportsAndThrowsBugException() {
        String err = TestSupport.err(() -> {
            Log.check(true, "fine");
            BugException e = assertThrows(BugException.class, () -> Log.check(false, "boom"));
            assertEquals("boom", e.getMessage());
        });
        // The report is expected to be a label line followed by the exception's toString, which
        // starts with its class name and message.
        assertTrue(err.startsWith("Bug occurred" + System.lineSeparator() + "bootloader.BugException: boom"), err);
    }

    @Test
    void errorReportsAndReturns() {
        // Unlike check, error is expected to return normally after writing its report.
        String err = TestSupport.err(() -> Log.error("oops"));
        assertTrue(err.startsWith("Error occurred" + System.lineSeparator() + "bootloader.BugException: oops"), err);
    }

    @Test
    void requireNonNullReturnsObjectElseThrowsBugException() {
        Object o = new Object();
        assertSame(o, Log.requireNonNull(o));
        // For null, the thrown exception's report is expected to carry the fixed message "Object
        // must not be null!".
        String err = TestSupport.err(() -> assertThrows(BugException.class, () -> Log.requireNonNull(null)));
        assertTrue(err.contains("Object must not be null!"), err);
    }
}
