// Stand-in for media3's MediaCodecSelector under its renamed name DecoderSelector.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** Picks the decoders for a format; {@link DecoderSelectors#DEFAULT} asks the platform's codec list. */
public interface DecoderSelector {
    /** The decoders for the format's MIME type, best first (an empty list when there are none). */
    List<DecoderInfo> decodersFor(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);

    /**
     * MediaCodecUtil.getDecoderInfosSortedByFormatSupport's list as the probe reads it; declared
     * to throw the library's decoder-query exception (ResourceException here), as the probe catches it.
     */
    static B21 getDecoders(DecoderSelector selector, AudioFormat3 format, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws ResourceException {
        if (format.config == null) {
            return B21.p;
        }
        return new B21(selector.decodersFor(format.config, requiresSecureDecoder, requiresTunnelingDecoder).toArray());
    }

    /** The platform's decoders (encoders left out) that support the MIME type. */
    static List<DecoderInfo> platformDecoders(String mimeType) {
        List<DecoderInfo> decoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    decoders.add(new DecoderInfo(info.getName(), info.getCapabilitiesForType(type)));
                }
            }
        }
        return decoders;
    }
}
