// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the renamed name vh0.
package unnamed;

/** Another name of {@link WeightModifier}: a row or column child's weight; inert in the screen tree. */
public class vh0 extends WeightModifier {
    public vh0(float weight, boolean fill) {
        super(weight, fill);
    }
}
