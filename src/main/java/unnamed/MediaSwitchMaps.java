/*
 * Static lookup tables that turn enum ordinals into switch case numbers starting at 1. The
 * CacheStatus and Codec tables are published in the two fields; the Quality table is filled the
 * same way. Each assignment sits in its own try, so a NoSuchFieldError skips only that entry and
 * leaves it 0, a value that matches no case.
 */
package unnamed;

import com.dordavan.core.domain.model.CacheStatus$Companion;
import com.dordavan.core.domain.model.Codec$Companion;
import com.dordavan.core.domain.model.Quality$Companion;

public abstract class MediaSwitchMaps {
    public static final int[] $SwitchMap$unnamed$CacheStatus;
    public static final int[] $SwitchMap$unnamed$Codec;

    static {
        // CacheStatus: ordinal 1 maps to 1, ordinal 0 to 2 and ordinal 2 to 3. A switch over a
        // status with ordinal 0 therefore lands in case 2.
        int[] cacheStatusMap = new int[CacheStatus.values().length];
        try {
            cacheStatusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CacheStatus$Companion companion = CacheStatus.Companion;
            cacheStatusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CacheStatus$Companion companion = CacheStatus.Companion;
            cacheStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Quality ordinals 0 through 5 map in order to cases 1 through 6.
        int[] qualityMap = new int[Quality.values().length];
        try {
            qualityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = Quality.Companion;
            qualityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = Quality.Companion;
            qualityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = Quality.Companion;
            qualityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = Quality.Companion;
            qualityMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = Quality.Companion;
            qualityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CacheStatus = cacheStatusMap;
        // Codec: ordinals 1, 2 and 3 map to 1, 2 and 3, ordinal 0 maps to 4, and ordinals 4 and 5
        // map to 5 and 6.
        int[] codecMap = new int[Codec.values().length];
        try {
            codecMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Codec = codecMap;
    }
}
