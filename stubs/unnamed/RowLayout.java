// Stand-in for a Compose UI, foundation or material3 value type under the renamed name RowLayout, which the screen tree does not use.
package unnamed;

/** A placeholder value of RowLayout. */
public class RowLayout extends RowPolicy {
    public RowLayout() {
    }

    /** {@code rowMeasurePolicy(horizontalArrangement, verticalAlignment)}; the tree lays nothing out. */
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(RowMeasurePolicy.class);
    }
}
