// Stand-in for androidx.media3.common.TrackGroup: formats of one stream offered in alternatives.
package androidx.media3.common;

import java.util.Arrays;

/** A group of tracks of one type, such as the renditions of one video stream. */
public final class TrackGroup {
    public final String id;
    public final int length;
    public final int type;
    private final Format[] formats;

    public TrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
        // An empty group gets TRACK_TYPE_UNKNOWN here, whereas media3 rejects a group without
        // formats; only the sample MIME type sets the type, with no fallback to the container MIME
        // type as in media3.
        this.type = formats.length == 0 ? C.TRACK_TYPE_UNKNOWN : typeOf(formats[0].sampleMimeType);
    }

    public TrackGroup(Format... formats) {
        this("", formats);
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    /** The track type from the top-level MIME type: video/, audio/, text/ and subtitle types. */
    static int typeOf(String mimeType) {
        if (mimeType == null) {
            return C.TRACK_TYPE_UNKNOWN;
        }
        if (mimeType.startsWith("video/")) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")
                || mimeType.startsWith("application/ttml") || mimeType.startsWith("application/cea")
                || mimeType.contains("cues")) {
            return C.TRACK_TYPE_TEXT;
        }
        if (mimeType.startsWith("image/")) {
            return C.TRACK_TYPE_IMAGE;
        }
        return C.TRACK_TYPE_UNKNOWN;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackGroup)) {
            return false;
        }
        TrackGroup group = (TrackGroup) other;
        return id.equals(group.id) && Arrays.equals(formats, group.formats);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
