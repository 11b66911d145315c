/*
 * Holds a major.minor.patch version whose parts each lie in 0 to 255, packed into versionCode.
 * compareTo, equals and hashCode all use only that packed code, so they stay consistent with each
 * other. toString prints the three parts joined by dots.
 */
package kotlin;

public final class Version implements Comparable<Version> {
    public final int major;
    public final int minor;

    public static final Version CURRENT = new Version(1, 4, 20);
    public final int patch;
    public final int versionCode;

    @Override
    public int compareTo(Version version) {
        // Subtraction cannot overflow because codes lie in 0 to 16777215; comparing 1.4.20 (66580)
        // with 1.3.0 (66304) gives 276, a positive result.
        return this.versionCode - version.versionCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // A non-Version argument becomes null here, so equals returns false for it and for
            // null.
            Version version = (Version) (!(other instanceof Version) ? null : other);
            return version != null ? this.versionCode == version.versionCode : false;
        }
    }

    public int hashCode() {
        return this.versionCode;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        boolean inRange;
        if (0 <= major && 255 >= major) {
            if (0 <= minor && 255 >= minor) {
                inRange = 0 <= patch && 255 >= patch;
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        // An out-of-range part, such as in 1.256.0, throws IllegalArgumentException before
        // versionCode is set; CURRENT packs to 65536 + 1024 + 20 = 66580.
        if (!inRange) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
            throw new IllegalArgumentException(message.toString());
        } else {
            // one byte per component, so versions compare as plain numbers
            this.versionCode = (major << 16) + (minor << 8) + patch;
        }
    }
}
