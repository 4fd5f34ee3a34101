// Stand-in for androidx.compose.ui.layout.Placeable under a minified name.
package unnamed;

/** A measured child: {@code l} is its width and {@code m} its height. Nothing here measures, so they stay 0. */
public class oR0 {
    public int l;
    public int m;

    public oR0() {
    }
}
