// Stand-in for media3's BoxParser.parseFullBoxVersion (an MP4 full box's version) under a renamed name.
package unnamed;

/** Reads the version from a full box's version-and-flags word. */
public final class BoxVersion {
    private BoxVersion() {
    }

    /** The version is the word's top byte; the low 24 bits are the flags. */
    public static int versionOf(int versionAndFlags) {
        return (versionAndFlags >> 24) & 0xFF;
    }
}
