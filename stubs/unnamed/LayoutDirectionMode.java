// Stand-in for androidx.compose.ui.unit.LayoutDirection under another renamed name.
package unnamed;

/**
 * Another name of the layout direction. An enum can't extend another, so this is the interface
 * that the direction enums ({@link Sg0}, {@link LayoutDirection}) implement: 0 left to right, 1
 * right to left.
 */
public interface LayoutDirectionMode {
    int ordinal();
}
