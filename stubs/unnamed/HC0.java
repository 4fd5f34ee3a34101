// Stand-in for media3's MimeTypes under its minified name HC0.
package unnamed;

import java.util.Locale;

/** MIME type helpers; {@link #o} is normalizeMimeType. */
public final class HC0 {
    private HC0() {
    }

    /** The MIME type in lower case with the legacy aliases replaced (audio/x-flac is audio/flac ...). */
    public static String o(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
