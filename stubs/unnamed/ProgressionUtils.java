// Stand-in for kotlin.internal.ProgressionUtilKt under a renamed name.
package unnamed;

/** Arithmetic of progressions. */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    /** The last element a progression from start towards end by step reaches. */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static long lastElement(long start, long end, long step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
