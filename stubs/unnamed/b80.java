// Stand-in for androidx.compose.ui.graphics.Shape under a minified name.
package unnamed;

/** A shape; nothing is drawn, so shapes are placeholders. */
public class b80 {
    public b80() {
    }
}
