// Stand-in for Compose members merged under the renamed name TY1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of TY1; members of other libraries merged under this name are not here. */
public class TY1 {
    public static UiModifier v(Object a0, Object a1) {
        return InertModifier.of("TY1.v", a0, a1);
    }

    protected TY1() {
    }

    // Added for the screens' vector icons.

    /** A material icon cache: built on first use by the screen that draws it. */
    public static ka0 m;

    // Added for SeasonListKt.
    /** {@code Modifier.focusRestorer()}: an inert modifier. */
    public static UiModifier G() {
        return InertModifier.of("TY1.G");
    }
}
