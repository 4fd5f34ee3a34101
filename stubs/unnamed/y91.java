// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a minified name.
package unnamed;

/** A draw scope; nothing is drawn, so draw blocks never receive one. */
public class y91 {
    protected y91() {
    }
}
