// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class LayoutUpdater extends Updater {
    private LayoutUpdater() {
    }

    // The Movie icon's cache, merged under this holder name.

    /** {@code Icons.Filled.Movie} once built; null until the navigation rail builds it. */
    public static ImageVector movieIcon;
}
