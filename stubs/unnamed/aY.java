// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height) under the renamed name aY.
package unnamed;

/** A fill modifier element; the screen tree does not lay out, so it is inert. */
public class aY extends InertModifier {
    public aY(String function) {
        super(function, new Object[0]);
    }

    public aY() {
        this("fill");
    }
}
