/*
 * Abstracts codec lookup: index-based access to codec info, plus checks for secure decoding and
 * for capability or format support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {

   int getCodecCount();

   MediaCodecInfo codecInfoAt(int index);

   boolean hasSecureDecoder();

   boolean supportsCapabilities(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

   boolean supportsFormat(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
