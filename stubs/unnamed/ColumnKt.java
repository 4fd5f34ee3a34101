// Stand-in for androidx.compose.foundation.layout.ColumnKt under its readable name.
package unnamed;

/** {@code columnMeasurePolicy}; the tree lays nothing out. */
public class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(ColumnMeasurePolicy.class);
    }

    protected ColumnKt() {
    }
}
