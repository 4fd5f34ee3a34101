// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the renamed name WeightModifier.
package unnamed;

/** A weight modifier element of a row or column child; the screen tree does not lay out, so it is inert. */
public class WeightModifier extends InertModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super("weight", new Object[] {weight, fill});
        this.weight = weight;
        this.fill = fill;
    }
}
