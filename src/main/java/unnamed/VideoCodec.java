/*
 * Six codec constants, plus a Companion and an EnumSerializerLazy given values() under the name
 * com.dordavan.core.domain.model.Codec.
 */
package unnamed;

import com.dordavan.core.domain.model.Codec$Companion;

@Ed1
public enum VideoCodec {
    H264,
    HEVC,
    AV1,
    VP9,
    MPEG2,
    OTHER;

    public static final Codec$Companion Companion = new Codec$Companion();
    public static final Object lazyValue = new EnumSerializerLazy("com.dordavan.core.domain.model.Codec", values());

    VideoCodec() {}
}
