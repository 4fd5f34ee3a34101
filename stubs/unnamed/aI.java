// Stand-in for Compose members merged under the renamed name aI: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of aI; members of other libraries merged under this name are not here. */
public class aI {
    public static ka0 K;
    public static UiModifier F(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return Modifiers.clickable(a0, a3);
    }
    public static void n(Object a0, Object a1, Object a2) {
        Effects.launched(a1, (Composer) a0, a2);
    }
    public static void o(Object a0, Object a1, Object a2, Object a3) {
        Effects.launched(a2, (Composer) a3, a0, a1);
    }

    protected aI() {
    }

    // DisposableEffect as the update flow calls it.

    /** {@code DisposableEffect(key) { block }}. */
    public static void d(Object key, Object block, Object composer) {
        Effects.disposableEffect(key, block, composer);
    }
}
