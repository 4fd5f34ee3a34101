// Stand-in for androidx.compose.foundation.layout.BoxKt's box measure policy (maybeCachedBoxMeasurePolicy) under a renamed holder name.
package unnamed;

/** The measure policy of a Box with the given content alignment; the tree lays nothing out. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return InertValues.of(MeasurePolicy.class);
    }

    // Added for MediaCards.
    /** {@code maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)} as a layout policy (nothing is laid out). */
    public static LayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
        return InertValues.of(LayoutPolicy.class);
    }
}
