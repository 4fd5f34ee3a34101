// Stand-in for androidx.compose.ui.unit.LayoutDirection under a minified name.
package unnamed;

/** The layout direction; the screen tree is laid out left to right. */
public enum Sg0 implements LayoutDirectionMode {
    Ltr,
    Rtl
}
