// Stand-in for material icons' Icons.Filled.Search under a renamed holder name.
package unnamed;

import java.util.Collections;

/** The Search icon by name (the tree keeps no paths for it). */
public final class SearchIcon {
    private static ImageVector cached;

    private SearchIcon() {
    }

    public static ImageVector search() {
        if (cached == null) {
            cached = new ImageVector("Filled.Search", Collections.emptyList());
        }
        return cached;
    }
}
