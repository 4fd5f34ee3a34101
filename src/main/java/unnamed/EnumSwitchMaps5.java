/*
 * Builds int tables once, when the class initializes. Each table is indexed by enum ordinal, and
 * each entry is the 1-based case label a switch jumps to; an ordinal that is never mapped keeps
 * the default 0. Every entry is written in its own try block. If reading a constant or companion
 * field raises NoSuchFieldError, only that one entry is skipped and left at 0.
 */
package unnamed;

import com.dordavan.core.domain.model.CacheStatus$Companion;
import com.dordavan.core.domain.model.Codec$Companion;

// Ordinal lookup tables for switches over CacheStatus, QualityAttribute and Codec; only the codec table is published.
public abstract class EnumSwitchMaps5 {
    public static final int[] $SwitchMap$unnamed$CacheStatus;

    static {
        // CacheStatus ordinals 1, 2 and 0 take labels 1, 2 and 3 in that order, so ordinal 0
        // selects the third case rather than the first.
        int[] cacheStatusMap = new int[CacheStatus.values().length];
        try {
            cacheStatusMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CacheStatus$Companion companion = CacheStatus.Companion;
            cacheStatusMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CacheStatus$Companion companion = CacheStatus.Companion;
            cacheStatusMap[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // QualityAttribute ordinals 0 to 3 map straight to labels 1 to 4. The indexes are fixed,
        // so an enum with fewer than four constants raises ArrayIndexOutOfBoundsException here,
        // which the NoSuchFieldError handlers do not catch.
        int[] attributeMap = new int[QualityAttribute.values().length];
        try {
            attributeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            QualityAttribute attribute = QualityAttribute.RESOLUTION;
            attributeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            QualityAttribute attribute = QualityAttribute.RESOLUTION;
            attributeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            QualityAttribute attribute = QualityAttribute.RESOLUTION;
            attributeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Codec ordinals 0 to 5 map to labels 1 to 6; for example, ordinal 3 selects case 4. This
        // table needs at least six Codec constants.
        int[] codecMap = new int[Codec.values().length];
        try {
            codecMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Codec$Companion companion = Codec.Companion;
            codecMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$CacheStatus = codecMap;
    }
}
