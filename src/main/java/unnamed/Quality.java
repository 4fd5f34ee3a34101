/*
 * Serializable enum of video quality levels, from UHD 4K down to UNKNOWN. Its serializer is built
 * lazily from values() under a fixed serial name.
 */
package unnamed;

import com.dordavan.core.domain.model.Quality$Companion;

@Serializable
public enum Quality {
    UHD_4K,
    FHD_1080,
    HD_720,
    SD_480,
    SD_360,
    UNKNOWN;

    public static final Quality$Companion Companion = new Quality$Companion();

    public static final Object $cachedSerializer$delegate = new EnumSerializerLazy("com.dordavan.core.domain.model.Quality", values());

    Quality() {}
}
