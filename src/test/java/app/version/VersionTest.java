/*
 * Checks Version as a value. The text form joins the three parts with dots; equal parts give equal
 * objects, equal hashes and a compareTo of 0; order goes by major, then minor, then patch. Each
 * part must lie in 0 to 255 inclusive: both ends are accepted, and one step outside either end
 * throws IllegalArgumentException naming all three parts.
 */
package app.version;

import static org.junit.Assert.*;

import org.junit.Test;

public class VersionTest {

    @Test
    public void packedCodeOrdersAndEquates() {
        Version v = new Version(1, 3, 72);
        assertEquals("1.3.72", Version.V1_3_72.toString());
        assertEquals(v, Version.V1_3_72);
        assertEquals(v.hashCode(), Version.V1_3_72.hashCode());
        assertEquals(0, v.compareTo(Version.V1_3_72));
        // A higher part outweighs any lower parts: the packed fields don't overlap.
        assertTrue(new Version(1, 3, 255).compareTo(new Version(1, 4, 0)) < 0);
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertNotEquals(v, new Version(1, 3, 73));
        assertNotEquals(v, "1.3.72");
        assertNotEquals(v, null);
    }

    @Test
    public void partOutside0To255IsRefusedWithItsValues() {
        new Version(0, 0, 0);
        new Version(255, 255, 255);
        // Each case moves one part just outside the range while the others stay 0, so the message
        // reads, for example, "Version components are out of range: 0.256.0".
        int[][] bad = {{-1, 0, 0}, {256, 0, 0}, {0, -1, 0}, {0, 256, 0}, {0, 0, -1}, {0, 0, 256}};
        for (int[] p : bad) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> new Version(p[0], p[1], p[2]));
            assertEquals("Version components are out of range: " + p[0] + "." + p[1] + "." + p[2],
                    e.getMessage());
        }
    }
}
