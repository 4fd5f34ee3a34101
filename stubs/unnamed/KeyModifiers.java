// Stand-in for Compose members merged under the renamed name KeyModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of KeyModifiers; members of other libraries merged under this name are not here. */
public class KeyModifiers {
    public static UiModifier focusGroup(Object a0) {
        return InertModifier.of("KeyModifiers.focusGroup", a0);
    }
    public static UiModifier onKeyEvent(Object a0, Object a1) {
        return InertModifier.of("KeyModifiers.onKeyEvent", a0, a1);
    }

    protected KeyModifiers() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    public static UiModifier focusable(Object a0, Object a1, Object a2) {
        return InertModifier.of("KeyModifiers.focusable", a0, a1, a2);
    }
}
