// Stand-in for the lazily built material icon cache (Icons.Filled.LiveTv) under a renamed holder name.
package unnamed;

/** The icon once built; null until its first use builds it. */
public final class LiveTvIcon {
    public static ImageVector cached;

    private LiveTvIcon() {
    }
}
