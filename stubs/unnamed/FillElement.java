// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height) under its readable name.
package unnamed;

/** A fill modifier element; the screen tree does not lay out, so it is inert. */
public class FillElement extends InertModifier {
    public FillElement() {
        super("fill", new Object[0]);
    }
}
