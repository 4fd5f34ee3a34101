// Stand-in for the material icons' cached Filled.Menu under the renamed name MenuIcon.
package unnamed;

/** The icon Filled.Menu, built by its first user and kept here. */
public final class MenuIcon {
    public static ImageVector cached;

    private MenuIcon() {
    }
}
