// Stand-in for androidx.compose.ui.unit.LayoutDirection under its readable name.
package unnamed;

/**
 * The layout direction, as the readable-named code types it. The minified code types the same
 * Compose enum as {@link Sg0}; an enum can't be a subtype of another, so the two stay separate
 * enums with the same constants. The screen tree is laid out left to right.
 */
public enum LayoutDirection implements LayoutDirectionMode {
    Ltr,
    Rtl
}
