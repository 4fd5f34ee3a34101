// Stand-in for Compose members merged under the renamed name AlphaModifier: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of AlphaModifier; members of other libraries merged under this name are not here. */
public class AlphaModifier {
    public static UiModifier border(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("AlphaModifier.border", a0, a1, a2, a3);
    }
    public static UiModifier focusRequester(Object a0, Object a1) {
        return Modifiers.focusRequester(a0, a1);
    }

    protected AlphaModifier() {
    }

    /** {@code modifier.alpha(alpha)}; the tree draws nothing, so it is inert. */
    public static UiModifier alpha(Object modifier, Object alpha) {
        return InertModifier.of("AlphaModifier.alpha", modifier, alpha);
    }
}
