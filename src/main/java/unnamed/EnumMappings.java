/*
 * Builds switch lookup tables that turn an enum ordinal into a 1-based case number. Each slot is
 * written inside its own try block that catches NoSuchFieldError, and any slot left unwritten
 * keeps the int default of 0. Only the Quality table is kept in a field; the other two are local
 * arrays.
 */
package unnamed;

import com.dordavan.core.domain.model.CacheStatus$Companion;
import com.dordavan.core.domain.model.Quality$Companion;

// ordinal lookup tables for switches over enums
public abstract class EnumMappings {
    /**
     * Indexed by Quality ordinal: ordinals 0 to 5 map to cases 1 to 6, so Quality ordinal 3
     * selects case 4.
     */
    public static final int[] $SwitchMap$unnamed$Quality;

    static {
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
        $SwitchMap$unnamed$Quality = qualityMap;
        // The CacheStatus table does not follow declaration order: ordinal 1 maps to case 1,
        // ordinal 0 to case 2, and ordinal 2 to case 3.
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
        // The StateKind table is rotated in the same way: ordinals 1, 2 and 0 map to cases 1, 2
        // and 3.
        int[] stateKindMap = new int[StateKind.values().length];
        try {
            stateKindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
