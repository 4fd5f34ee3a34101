// Stand-in for the material icons' cached Filled.Replay under the renamed name ReplayIcon.
package unnamed;

/** The icon Filled.Replay, built by its first user and kept here. */
public final class ReplayIcon {
    public static ImageVector cached;

    private ReplayIcon() {
    }
}
