// Stand-in for the lazily built material icon cache (Icons.Filled.Link) under a renamed holder name.
package unnamed;

/** The icon once built; null until its first use builds it. */
public final class LinkIcon {
    public static ImageVector cache;

    private LinkIcon() {
    }
}
