// Stand-in for Compose members merged under the renamed name r42: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of r42; members of other libraries merged under this name are not here. */
public class r42 {
    /** {@code modifier.onKeyEvent(handler)}: each caller hands it a key handler. */
    public static UiModifier A(Object a0, Object a1) {
        return Modifiers.onKey(a0, a1);
    }
    public static UiModifier E(Object a0) {
        return InertModifier.of("r42.E", a0);
    }
    public static UiModifier G(Object a0, Object a1, Object a2) {
        return InertModifier.of("r42.G", a0, a1, a2);
    }
    public static int Y(Object a0) {
        return (int) (((Number) a0).longValue() >>> 32);
    }
    public static long d(Object a0) {
        return Colors.argb(((Number) a0).longValue());
    }

    protected r42() {
    }

    // Added for the screens' vector icons.

    /** A material icon cache: built on first use by the screen that draws it. */
    public static ka0 j;

    // Added for TrackSelectionJob.

    /**
     * kotlin.coroutines.jvm.internal.Boxing.boxInt, merged under this name: a suspend body's
     * `counter++` used as its last expression boxes the old value, which the caller drops.
     */
    public static Integer o(int value) {
        return Integer.valueOf(value);
    }

    // Added for MediaLabels.

    /** {@code Color(argb: Int)}: the packed colour of an ARGB int. */
    public static long c(int argb) {
        return Colors.argb(argb & 0xFFFFFFFFL);
    }
}
