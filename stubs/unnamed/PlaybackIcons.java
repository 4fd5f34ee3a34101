// Stand-in for material icons' Icons.Filled.PlayArrow under a renamed holder name.
package unnamed;

import java.util.Collections;

/** The play icon by name (the tree keeps no paths for it). */
public final class PlaybackIcons {
    private static ImageVector play;

    private PlaybackIcons() {
    }

    public static ImageVector playIcon() {
        if (play == null) {
            play = new ImageVector("Filled.PlayArrow", Collections.emptyList());
        }
        return play;
    }
}
