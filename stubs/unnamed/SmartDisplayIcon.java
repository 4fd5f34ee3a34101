// Stand-in for the material icons' cached Filled.SmartDisplay under the renamed name SmartDisplayIcon.
package unnamed;

/** The icon Filled.SmartDisplay, built by its first user and kept here. */
public final class SmartDisplayIcon {
    public static ImageVector cached;

    private SmartDisplayIcon() {
    }
}
