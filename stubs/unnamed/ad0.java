// Stand-in for kotlin.ranges.IntProgression under its minified name ad0.
package unnamed;

/** Ints from first to last (both included) by a step; {@link cd0} is the step-1 range. */
public class ad0 {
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
}
