// Stand-in for kotlin.text.Charsets under its minified name.
package unnamed;

import java.nio.charset.Charset;

/** The standard charsets; hands on to kotlin-stdlib's Charsets. */
public final class iu {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    /** UTF-8 under the minified field name the decoders read. */
    public static final Charset a = UTF_8;

    private iu() {
    }

    // Added for the updater's record and trust files.

    /**
     * The charset of the updater's text files (install record, trust state), which hold ASCII only;
     * taken as US-ASCII, so that a byte outside it does not read as a valid character.
     */
    public static final Charset b = kotlin.text.Charsets.US_ASCII;
}
