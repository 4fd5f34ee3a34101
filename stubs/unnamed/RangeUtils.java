// Stand-in for kotlin.ranges.RangesKt under a renamed name.
package unnamed;

/** Kotlin's coerce functions, handed on to kotlin.ranges.RangesKt. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The minified name of coerceIn. */
    public static long o(long value, long minimum, long maximum) {
        return coerceIn(value, minimum, maximum);
    }

    // --- step ---

    /** RangesKt.step: the same first and last values taken every {@code step} (a positive step). */
    public static ad0 step(ad0 progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return new ad0(progression.l, progression.m, progression.n > 0 ? step : -step);
    }
}
