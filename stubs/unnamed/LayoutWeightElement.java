// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the renamed name LayoutWeightElement.
package unnamed;

/** Another name of {@link WeightModifier}: a row or column child's weight; inert in the screen tree. */
public class LayoutWeightElement extends WeightModifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
