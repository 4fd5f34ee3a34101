// Stand-in for Compose members merged under the renamed name LayoutBuilder: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of LayoutBuilder; members of other libraries merged under this name are not here. */
public class LayoutBuilder {
    public static LayoutResult build(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutResult.class);
    }
    public static LayoutResult column(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutResult.class);
    }
    public static LayoutBox measurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutBox.class);
    }
    public static LayoutResult rememberStyle(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutResult.class);
    }
    public static LayoutResult rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(LayoutResult.class);
    }

    protected LayoutBuilder() {
    }
}
