// Stand-in for media3's MediaCodecInfo (a decoder the codec list offers) under its renamed name DecoderInfo.
package unnamed;

import android.media.MediaCodecInfo;

/** One decoder for a MIME type: its name and the platform's capabilities for that type. */
public final class DecoderInfo {
    public final String name;
    /** The platform's capabilities of this decoder for the MIME type, null when unknown. */
    public final MediaCodecInfo.CodecCapabilities codec;

    public DecoderInfo(String name, MediaCodecInfo.CodecCapabilities codec) {
        this.name = name;
        this.codec = codec;
    }
}
