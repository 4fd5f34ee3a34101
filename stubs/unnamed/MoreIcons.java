// Stand-in for material icons (the guide, info and live TV icons) merged under the renamed holder name MoreIcons.
package unnamed;

import java.util.Collections;

/** Icons by name (the tree keeps no paths for them). */
public final class MoreIcons {
    private static ImageVector guide;
    private static ImageVector about;
    private static ImageVector liveTv;

    private MoreIcons() {
    }

    /** The material icon Filled.MoreHoriz, built by its first user (MovieActionButtons) and kept here. */
    public static ImageVector secondaryLoader;

    public static ImageVector guideIcon() {
        if (guide == null) {
            guide = new ImageVector("Filled.ViewList", Collections.emptyList());
        }
        return guide;
    }

    public static ImageVector aboutIcon() {
        if (about == null) {
            about = new ImageVector("Filled.Info", Collections.emptyList());
        }
        return about;
    }

    public static ImageVector liveTvIcon() {
        if (liveTv == null) {
            liveTv = new ImageVector("Filled.LiveTv", Collections.emptyList());
        }
        return liveTv;
    }
}
