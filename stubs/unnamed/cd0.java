// Stand-in for kotlin.ranges.IntRange under its minified name cd0.
package unnamed;

/** The ints from first to last, both included. The third argument is the step, always 1. */
public class cd0 extends ad0 {
    public cd0(int first, int last, int step) {
        super(first, last, step);
    }
}
