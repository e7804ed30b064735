/*
 * Pins down the behaviour of the Strings helpers: blank handling, tokenizing, splitting,
 * replacing, searching and null-argument messages.
 */
package bootloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StringsTest {

    @Test
    void blankStrings() {
        assertEquals("a", Strings.trimToNull("  a "));
        assertNull(Strings.trimToNull(" \t"));
        assertTrue(Strings.isBlank(null));
        assertFalse(Strings.isBlank(" a"));
        assertEquals("", Strings.nullToEmpty(null));
    }

    @Test
    void tokenizeSkipsEmptyTokensOnEveryWalk() {
        List<Object> tokens = new ArrayList<>();
        // The same Iterable is walked twice, so every iteration must start again from the
        // beginning and skip empty tokens each time.
        Iterable iterable = Strings.tokenize("a, b,,c", ", ");
        iterable.forEach(tokens::add);
        iterable.forEach(tokens::add);
        assertEquals(List.of("a", "b", "c", "a", "b", "c"), tokens);
    }

    @Test
    void splitKeepsEmptyFieldsAndReturnsDelimitersWhenAsked() {
        // Leading, repeated and trailing delimiters all produce empty fields, so four commas give
        // five fields.
        assertEquals(List.of("", "a", "", "b", ""), Strings.split(",a,,b,", ",", false));
        // The delimiter string is a set of characters, and with true each delimiter is returned as
        // its own element in the output.
        assertEquals(List.of("a", ";", "b", ",", "c"), Strings.split("a;b,c", ",;", true));
    }

    @Test
    void replaceAllOccurrencesAndUntilStable() {
        assertEquals("a--b--c", Strings.replace("aXbXc", "X", "--"));
        // A single pass replaces the non-overlapping matches: "aaaa" holds two "aa", each becomes
        // "a", giving "aa".
        assertEquals("aa", Strings.replace("aaaa", "aa", "a"));
        // The pass is repeated until nothing changes: "aaaa" becomes "aa", then "a", and "a" has
        // no match, so it stays.
        assertEquals("a", Strings.replaceUntilStable("aaaa", "aa", "a"));
        // The timeout aborts the test instead of hanging if an empty search string keeps matching;
        // the input is expected back unchanged.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertEquals("abc", Strings.replace("abc", "", "x"));
            assertEquals("abc", Strings.replaceUntilStable("abc", "", "x"));
        });
    }

    @Test
    void containsSubstringOrChar() {
        assertTrue(Strings.contains("hello", "ell"));
        assertFalse(Strings.contains("hello", "elo"));
        assertTrue(Strings.containsChar("abc", 'c'));
        assertFalse(Strings.containsChar("abc", 'd'));
    }

    @Test
    void nullArgumentNamesItsIndex() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> Strings.replace("a", "b", null));
        // The argument index is zero-based: the replacement is the third parameter, so it is
        // reported as argument 2.
        assertEquals("Argument 2 for @NotNull parameter must not be null", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> Strings.split("a", null, false));
        assertEquals("Argument 1 for @NotNull parameter must not be null", e.getMessage());
    }
}
