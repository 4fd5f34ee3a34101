// Stand-in for androidx.compose.foundation.layout's columnMeasurePolicy under a renamed holder name.
package unnamed;

/** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}, as {@link ColumnPolicies} gives it. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
    }
}
