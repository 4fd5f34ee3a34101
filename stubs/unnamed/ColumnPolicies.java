// Stand-in for Compose members merged under the renamed name ColumnPolicies: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColumnPolicies; members of other libraries merged under this name are not here. */
public class ColumnPolicies {
    public static ColumnLayoutPolicy columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(ColumnLayoutPolicy.class);
    }
    public static MeasurePolicy columnPolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(MeasurePolicy.class);
    }

    protected ColumnPolicies() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}, remembered; the tree lays nothing out. */
    public static LayoutBox rememberStyle(Object arrangement, Object alignment, Object composer, int changed) {
        return LayoutBuilder.measurePolicy(arrangement, alignment, composer, changed);
    }

    // The name the error overlay of MediaUtils calls.
    /** {@code columnMeasurePolicy(arrangement, alignment)}, remembered; the tree lays nothing out. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(MeasurePolicy.class);
    }
}
