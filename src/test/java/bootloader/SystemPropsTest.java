/*
 * Checks the prefixed property lookup, the warning for an already-prefixed key, and where the XDG
 * folders come from.
 */
package bootloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

class SystemPropsTest {

    @Test
    void getBooleanReadsPrefixedKey() {
        TestSupport.withProperty("syntevo.test.flag", "true", () -> {
            assertTrue(SystemProps.getBoolean("test.flag", false));
            // getBooleanRaw takes the full key as given and adds no prefix.
            assertTrue(SystemProps.getBooleanRaw("syntevo.test.flag", false));
        });
    }

    @Test
    void getBooleanGivesDefaultForUnsetOrNonBoolean() {
        assertTrue(SystemProps.getBoolean("test.unset", true));
        // "yes" is not read as a boolean, so the supplied default is expected back.
        TestSupport.withProperty("syntevo.test.word", "yes", () -> assertTrue(SystemProps.getBoolean("test.word", true)));
    }

    @Test
    void withPrefixWarnsOnPrefixedKeyUnlessDebugFlagsAreEnabled() {
        // A bare key gets the prefix added and produces no output on stderr.
        assertEquals("", TestSupport.err(() -> assertEquals("syntevo.a", SystemProps.withPrefix("a"))));
        // An already-prefixed key is returned unchanged, and one warning line is printed.
        assertEquals("Property 'syntevo.a' already has a prefix." + System.lineSeparator(),
                TestSupport.err(() -> assertEquals("syntevo.a", SystemProps.withPrefix("syntevo.a"))));
        // Setting the prefixed "debug" property turns DebugFlags on, which stops the warning from
        // being printed.
        TestSupport.withProperty("syntevo.debug", "true",
                () -> assertEquals("", TestSupport.err(() -> SystemProps.withPrefix("syntevo.a"))));
    }

    // pom.xml sets XDG_DATA_HOME and removes XDG_CONFIG_HOME for the tests
    @Test
    void xdgFoldersComeFromEnvironmentElseHome() {
        assertEquals(Paths.get("/tmp/xdg-data"), SystemProps.xdgDataHome());
        // With the variable unset, the folder falls back to ".config" under the user's home
        // directory.
        assertEquals(Paths.get(System.getProperty("user.home"), ".config"), SystemProps.xdgConfigHome());
    }
}
