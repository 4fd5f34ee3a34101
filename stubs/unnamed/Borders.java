// Stand-in for Compose members merged under the renamed name Borders: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Borders; members of other libraries merged under this name are not here. */
public class Borders {
    public static UiModifier focusRequester(Object a0, Object a1) {
        return Modifiers.focusRequester(a0, a1);
    }

    protected Borders() {
    }

    // Compose: more members the screens call; modifiers are inert in the tree.
    public static UiModifier border(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("Borders.border", a0, a1, a2, a3);
    }
}
