package unnamed;

import com.dordavan.core.domain.model.HdrFlag$Companion;

/** The high-dynamic-range format of a stream, when its name or metadata tell one. */
@Ed1
public enum HdrFlag {
    NONE,
    HDR10,
    HDR10_PLUS,
    DOLBY_VISION,
    HLG;

    public static final HdrFlag$Companion Companion = new HdrFlag$Companion();

    /** The enum serializer, made on first use; HdrFlag$Companion.serializer() reads it. */
    public static final Lazy $cachedSerializer$delegate =
            new EnumSerializerLazy("com.dordavan.core.domain.model.HdrFlag", values());
}
