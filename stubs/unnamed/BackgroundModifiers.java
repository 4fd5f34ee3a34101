// Stand-in for Compose members merged under the renamed name BackgroundModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of BackgroundModifiers; members of other libraries merged under this name are not here. */
public class BackgroundModifiers {
    public static UiModifier background(Object a0, Object a1, Object a2) {
        return InertModifier.of("BackgroundModifiers.background", a0, a1, a2);
    }
    public static UiModifier backgroundBrush(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("BackgroundModifiers.backgroundBrush", a0, a1, a2, a3);
    }

    protected BackgroundModifiers() {
    }
}
