// Stand-in for androidx.compose.ui.text.TextRange (a value class over a long) under its minified name.
package unnamed;

/** A text range packed into a long (start in the high half, end in the low), as {@link Sentinels} holds it. */
public final class Nw1 {
    /** TextRange.Zero. */
    public static final long b = 0L;
    /** Read by callers only to load the class. */
    public static final int c = 0;

    /** The packed range. */
    public final long a;

    public Nw1(long packed) {
        this.a = packed;
    }

    /** equals-impl0: whether two packed ranges are the same. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** toString-impl. */
    public static String h(long packed) {
        return Sentinels.rangeToString(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Nw1 && ((Nw1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
