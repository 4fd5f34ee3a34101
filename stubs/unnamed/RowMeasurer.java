// Stand-in for Compose members merged under the renamed name RowMeasurer: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of RowMeasurer; members of other libraries merged under this name are not here. */
public class RowMeasurer {
    public static LayoutMeasure build(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutMeasure.class);
    }
    public static LayoutMeasure measure(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutMeasure.class);
    }
    public static LayoutMeasure rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutMeasure.class);
    }

    protected RowMeasurer() {
    }
}
