/*
 * Builds a lookup from QualityLevel ordinals to switch case numbers, published as
 * $SwitchMap$unnamed$gY once the class loads.
 */
package unnamed;

import com.dordavan.core.domain.model.Quality$Companion;

public abstract class QualityMaps {
    public static final int[] $SwitchMap$unnamed$gY;

    static {
        int[] kindMap = new int[SourceKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Ordinals 1 to 4 map to themselves, ordinal 0 to 5 and ordinal 5 to 6; any further
        // ordinals stay 0.
        int[] qualityMap = new int[QualityLevel.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError for one constant leaves that
        // slot 0 and the rest still filled.
        try {
            qualityMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = QualityLevel.Companion;
            qualityMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = QualityLevel.Companion;
            qualityMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = QualityLevel.Companion;
            qualityMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = QualityLevel.Companion;
            qualityMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Quality$Companion companion = QualityLevel.Companion;
            qualityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$gY = qualityMap;
    }
}
