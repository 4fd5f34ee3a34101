// Stand-in for media3's MediaCodecInfo under its renamed name CodecInfo.
package unnamed;

/** A decoder the device offers for one MIME type; the device stand-in decodes nothing. */
public final class CodecInfo {
    public final String mimeType;

    public CodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Whether the decoder takes the format: here, when the MIME types match. */
    public boolean supportsFormat(TrackFormat format, boolean logDetails) {
        return mimeType.equals(format.mimeType);
    }
}
