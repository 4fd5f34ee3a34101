// Stand-in for androidx.compose.foundation.layout.RowKt under its readable name.
package unnamed;

/** {@code rowMeasurePolicy}; the tree lays nothing out. */
public class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(RowMeasurePolicy.class);
    }

    protected RowKt() {
    }
}
