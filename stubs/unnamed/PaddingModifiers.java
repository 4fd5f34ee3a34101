// Stand-in for Compose members merged under the renamed name PaddingModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of PaddingModifiers; members of other libraries merged under this name are not here. */
public class PaddingModifiers {
    public static UiModifier N(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifiers.N", a0, a1, a2);
    }
    public static UiModifier padding(Object a0, Object a1) {
        return InertModifier.of("PaddingModifiers.padding", a0, a1);
    }
    public static UiModifier padding(Object a0, Object a1, Object a2) {
        return InertModifier.of("PaddingModifiers.padding", a0, a1, a2);
    }
    public static UiModifier paddingEdges(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("PaddingModifiers.paddingEdges", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier withInsets(Object a0, Object a1) {
        return InertModifier.of("PaddingModifiers.withInsets", a0, a1);
    }

    protected PaddingModifiers() {
    }
}
