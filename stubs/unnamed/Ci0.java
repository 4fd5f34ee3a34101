// Stand-in for Compose members merged under the renamed name Ci0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Ci0; members of other libraries merged under this name are not here. */
public class Ci0 {
    public static float h(Object a0, Object a1) {
        return Math.min(((Number) a0).floatValue(), ((Number) a1).floatValue());
    }
    public static float j(Object a0, Object a1) {
        return Math.max(((Number) a0).floatValue(), ((Number) a1).floatValue());
    }
    public static float m(Object a0, Object a1, Object a2) {
        return Math.max(((Number) a1).floatValue(), Math.min(((Number) a2).floatValue(), ((Number) a0).floatValue()));
    }
    public static int n(Object a0, Object a1, Object a2) {
        return Math.max(((Number) a1).intValue(), Math.min(((Number) a2).intValue(), ((Number) a0).intValue()));
    }

    protected Ci0() {
    }

    // Added for the screens' vector icons.

    /** A material icon cache: built on first use by the screen that draws it. */
    public static ka0 f;

    // Added for the art cache's time-to-live.

    /** coerceIn(value, minimum, maximum) for longs; hands on to kotlin-stdlib's RangesKt. */
    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
