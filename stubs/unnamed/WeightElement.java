// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the renamed name WeightElement.
package unnamed;

/** Another name of {@link WeightModifier}: a row or column child's weight; inert in the screen tree. */
public class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
