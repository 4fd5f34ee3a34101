// Stand-in for Compose members merged under the renamed name FocusBorders: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of FocusBorders; members of other libraries merged under this name are not here. */
public class FocusBorders {
    public static UiModifier focusBorder(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return InertModifier.of("FocusBorders.focusBorder", a0, a1, a2, a3, a4, a5, a6, a7);
    }

    protected FocusBorders() {
    }
}
