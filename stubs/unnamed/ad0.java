// Stand-in for kotlin.ranges.IntProgression under its minified name ad0.
package unnamed;

/** Ints from first to last (both included) by a step; {@link cd0} is the step-1 range. */
public class ad0 implements Iterable<Integer> {
    /** The first value. */
    public final int l;
    /** The last value. */
    public final int m;
    /** The step. */
    public final int n;

    public ad0(int first, int last, int step) {
        this.l = first;
        this.m = last;
        this.n = step;
    }

    // --- Iterable face: a progression is iterable as Kotlin's is ---

    /** The values from first towards last by the step; none when the step points away from last. */
    @Override
    public java.util.Iterator<Integer> iterator() {
        return new java.util.Iterator<Integer>() {
            private long next = l;

            @Override
            public boolean hasNext() {
                return n > 0 ? next <= m : next >= m;
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                int value = (int) next;
                next += n;
                return value;
            }
        };
    }
}
