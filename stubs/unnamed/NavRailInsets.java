// Stand-in for the navigation rail's padding values (dp) under a renamed holder name; the screen tree draws no padding.
package unnamed;

/** The rail's start and vertical padding in dp. */
public final class NavRailInsets {
    public static final float start = 12;
    public static final float vertical = 24;

    private NavRailInsets() {
    }
}
