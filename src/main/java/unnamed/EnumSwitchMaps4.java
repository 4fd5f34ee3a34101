/*
 * Builds ordinal lookup tables at class load, each sized to its enum's value count with fixed
 * slots filled in. The MediaKind table is the one stored in $SwitchMap$unnamed$ContentGroup.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaKind$Companion;

// Ordinal lookup tables for switches over enums
public abstract class EnumSwitchMaps4 {
    public static final int[] $SwitchMap$unnamed$ContentGroup;

    static {
        int[] contentGroupMap = new int[ContentGroup.values().length];
        try {
            // Each store has its own catch, so a NoSuchFieldError in one leaves the others filled.
            contentGroupMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentGroupMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentGroupMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Slot 1 maps to case 1, slot 3 to case 2 and slot 0 to case 3. Unlisted slots stay 0 and
        // fall to a switch's default.
        int[] mediaKindMap = new int[MediaKind.values().length];
        try {
            mediaKindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaKind$Companion companion = MediaKind.Companion;
            mediaKindMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaKind$Companion companion = MediaKind.Companion;
            mediaKindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentGroup = mediaKindMap;
        int[] viewVariantMap = new int[ViewVariant.values().length];
        try {
            viewVariantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewVariantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
