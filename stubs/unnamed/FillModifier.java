// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height) under the renamed name FillModifier.
package unnamed;

/** A fill modifier element; the screen tree does not lay out, so it is inert. */
public class FillModifier extends InertModifier {
    public FillModifier(String function) {
        super(function, new Object[0]);
    }

    public FillModifier() {
        this("fill");
    }
}
