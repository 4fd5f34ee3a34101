// Stand-in for Compose members merged under the renamed name RowPolicies: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of RowPolicies; members of other libraries merged under this name are not here. */
public class RowPolicies {
    public static RowPolicy create(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(RowPolicy.class);
    }
    public static RowLayout rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(RowLayout.class);
    }

    protected RowPolicies() {
    }

    // The name the error overlay of MediaUtils calls.
    /** {@code rowMeasurePolicy(arrangement, alignment)}, remembered; the tree lays nothing out. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(MeasurePolicy.class);
    }
}
