/*
 * Holds a major.minor.patch version whose parts must each lie in 0..255, packed into one int code
 * that alone decides ordering, equality and hash; toString prints the three parts back, e.g.
 * 1.3.72 gives code 65536 + 768 + 72 = 66376.
 */
package app.version;

public final class Version implements Comparable {
    public static final Version V1_3_72 = new Version(1, 3, 72);
    public final int patch;
    public final int minor;
    public final int major;
    public final int code;

    @Override
    public int compareTo(Object obj) {
        Version other = (Version) obj;
        // The subtraction cannot overflow, because every code lies between 0 and 16777215. A
        // non-Version argument fails the cast with ClassCastException.
        return this.code - other.code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            obj = null;
        }
        Version other = (Version) obj;
        if (other == null) {
            return false;
        }
        if (this.code == other.code) {
            return true;
        }
        return false;
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The fields are assigned before this check, so the exception message can show the
        // rejected values.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw new IllegalArgumentException("Version components are out of range: " + this.major + "." + this.minor + "." + this.patch);
        }
        // Packs the components into one comparable number
        this.code = (major << 16) + (minor << 8) + patch;
    }

    public int hashCode() {
        return this.code;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
