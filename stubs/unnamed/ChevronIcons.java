// Stand-in for material icons' Icons.AutoMirrored.Filled.KeyboardArrowRight under a renamed holder name.
package unnamed;

import java.util.Collections;

/** The chevron icon by name (the tree keeps no paths for it). */
public final class ChevronIcons {
    private static ImageVector right;

    private ChevronIcons() {
    }

    public static ImageVector chevronRight() {
        if (right == null) {
            right = new ImageVector("Filled.KeyboardArrowRight", Collections.emptyList());
        }
        return right;
    }
}
