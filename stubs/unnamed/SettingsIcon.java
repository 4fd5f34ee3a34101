// Stand-in for the lazily built material icon cache (Icons.Filled.Settings) under a renamed holder name.
package unnamed;

/** The icon once built; null until its first use builds it. */
public final class SettingsIcon {
    public static ImageVector cached;

    private SettingsIcon() {
    }
}
