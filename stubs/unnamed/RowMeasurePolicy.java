// Stand-in for a Compose UI, foundation or material3 value type under the renamed name RowMeasurePolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of RowMeasurePolicy. */
public class RowMeasurePolicy {
    public RowMeasurePolicy() {
    }
}
