/*
 * Builds two int tables once at class load, each sized by its enum's values().length. For Quality,
 * ordinal n maps to case number n + 1. For HdrFlag, ordinals 3, 2, 1, 4 and 0 map to cases 1 to 5
 * in that order. Any slot that is never written stays 0. Each store sits in its own try that
 * catches NoSuchFieldError, so one failure leaves its slot at zero while the remaining stores
 * still run.
 */
package unnamed;

import com.dordavan.core.domain.model.HdrFlag$Companion;
import com.dordavan.core.domain.model.Quality$Companion;

// Ordinal lookup tables for switches over Quality and HdrFlag.
public abstract class QualitySwitchMaps {
    public static final int[] $SwitchMap$unnamed$Quality;

    public static final int[] $SwitchMap$unnamed$HdrFlag;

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
        // The HdrFlag table is not in ordinal order. For example, ordinal 0 maps to case 5 and
        // ordinal 3 maps to case 1.
        int[] hdrFlagMap = new int[HdrFlag.values().length];
        try {
            hdrFlagMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HdrFlag$Companion companion = HdrFlag.Companion;
            hdrFlagMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HdrFlag$Companion companion = HdrFlag.Companion;
            hdrFlagMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HdrFlag$Companion companion = HdrFlag.Companion;
            hdrFlagMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HdrFlag$Companion companion = HdrFlag.Companion;
            hdrFlagMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HdrFlag = hdrFlagMap;
    }
}
