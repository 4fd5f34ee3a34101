// Stand-in for androidx.compose.foundation.layout's rowMeasurePolicy under the renamed name ComputedValueHelpers.
package unnamed;

/** A row's measure policy (arrangement, vertical alignment); nothing is laid out. */
public final class ComputedValueHelpers {
    private ComputedValueHelpers() {
    }

    public static RowLayout rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return InertValues.of(RowLayout.class);
    }
}
