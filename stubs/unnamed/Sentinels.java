// Stand-in for androidx.compose.ui.text.TextRange (with kotlin.io.CloseableKt.closeFinally that R8 merged into it) under a renamed name.
package unnamed;

import java.io.Closeable;

/**
 * A text range packed into one long: the start in the high 32 bits, the end in the low 32 bits.
 * An instance boxes one packed value; the static members work on packed values directly. The
 * int fields are read by callers only to load the class.
 */
public final class Sentinels {
    /** The empty range at offset 0, under the names its callers use. */
    public static final long zero = 0L;
    public static final long EMPTY = 0L;
    public static final long unspecified = 0L;
    public static final int value = 0;
    public static final int c = 0;
    public static final int HASH_SEED = 0;

    public final long packedValue;
    /** The same packed value under the other name its callers read. */
    public final long packed;

    public Sentinels(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int rawStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int rawEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    /** The smaller of start and end. */
    public static int getStart(long packed) {
        return Math.min(rawStart(packed), rawEnd(packed));
    }

    /** The larger of start and end. */
    public static int getEnd(long packed) {
        return Math.max(rawStart(packed), rawEnd(packed));
    }

    public static int START(long packed) {
        return getStart(packed);
    }

    public static int END(long packed) {
        return getEnd(packed);
    }

    public static int startOf(long packed) {
        return getStart(packed);
    }

    public static int endOf(long packed) {
        return getEnd(packed);
    }

    /** True when start equals end, so the range selects nothing. */
    public static boolean c(long packed) {
        return rawStart(packed) == rawEnd(packed);
    }

    public static boolean isEmpty(long packed) {
        return c(packed);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean rangeEquals(long first, long second) {
        return first == second;
    }

    public static String rangeToString(long packed) {
        return "TextRange(" + rawStart(packed) + ", " + rawEnd(packed) + ')';
    }

    /** Closes the resource after a use block; a failure in close is added to the block's failure. */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Sentinels && ((Sentinels) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return rangeToString(packedValue);
    }
}
