/*
 * Builds, once at class load, an array indexed by MediaKind ordinal that gives each kind a switch
 * label.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaKind$Companion;

// Maps MediaKind ordinals to switch case labels.
public abstract class MediaKindSwitchMaps {
    public static final int[] mediaKindIndices;

    static {
        int[] indices = new int[MediaKind.values().length];
        try {
            MediaKind$Companion companion = MediaKind.Companion;
            // Ordinal 1 maps to label 1 and ordinal 0 to label 2; all other entries keep 0.
            indices[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaKind$Companion companion = MediaKind.Companion;
            indices[0] = 2;
        } catch (NoSuchFieldError e) {}
        mediaKindIndices = indices;
    }
}
