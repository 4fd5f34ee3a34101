// Stand-in for kotlin.ranges.IntRange under a renamed name.
package unnamed;

/** {@link cd0} (the step-1 int range) under the name the position resolver uses. */
public class NumberRange extends cd0 {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
