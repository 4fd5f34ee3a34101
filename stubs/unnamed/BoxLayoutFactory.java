// Stand-in for Compose members merged under the renamed name BoxLayoutFactory: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of BoxLayoutFactory; members of other libraries merged under this name are not here. */
public class BoxLayoutFactory {
    public static BoxLayout a(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout columnPolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout create(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout measurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }
    public static BoxLayout rowPolicy(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(BoxLayout.class);
    }

    protected BoxLayoutFactory() {
    }
}
