// Stand-in for media3's MediaCodecUtil under its renamed name CodecSelector (the members the app calls).
package unnamed;

/** Decoder lookups. */
public final class CodecSelector {
    private CodecSelector() {
    }

    /** Another MIME type whose decoders may also play the format; the device stand-in knows none. */
    public static String alternativeMimeType(TrackFormat format) {
        return null;
    }
}
