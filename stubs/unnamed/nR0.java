// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under a minified name.
package unnamed;

/** Places measured children; the screen tree does not lay out, so placing records nothing. */
public class nR0 {
    public nR0() {
    }

    /** {@code placeable.place(position)} within {@code scope}. */
    public static void j(nR0 scope, oR0 placeable, long position) {
    }
}
