// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the renamed name ArrangementPolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of ArrangementPolicy. */
public class ArrangementPolicy {
    public ArrangementPolicy() {
    }
}
