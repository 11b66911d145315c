/*
 * Checks kotlin.Version and Result.exceptionOrNull. Each Version part must lie in 0..255, and
 * ordering goes by major, then minor, then patch. CURRENT equals 1.4.20 and prints as 1.4.20, yet
 * does not equal that string. exceptionOrNull yields a Failure's own exception and null for
 * anything else.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KotlinTest {

    @Test
    public void versionChecksItsRangeAndComparesByVersionCode() {
        assertThrows(IllegalArgumentException.class, () -> new Version(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 0, 256));
        assertTrue(new Version(1, 2, 255).compareTo(new Version(1, 3, 0)) < 0);
        // A higher major wins even against 255 in both lower parts, just as ordering by one code
        // built from the three parts would.
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertEquals(new Version(1, 4, 20), Version.CURRENT);
        assertNotEquals(new Version(1, 4, 21), Version.CURRENT);
        assertNotEquals(Version.CURRENT, "1.4.20");
        assertEquals("1.4.20", Version.CURRENT.toString());
    }

    @Test
    public void exceptionOrNullGivesOnlyAFailuresException() {
        IllegalStateException error = new IllegalStateException("broken");
        assertSame(error, Result.exceptionOrNull(new Result.Failure(error)));
        assertNull(Result.exceptionOrNull("value"));
        assertNull(Result.exceptionOrNull(null));
    }
}
