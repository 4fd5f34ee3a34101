/*
 * Arithmetic progression of ints from first toward last by step, iterated through HasNextIterator.
 * The constructor validates the step and derives last, and equals and hashCode treat every empty
 * progression as the same value.
 */
package unnamed;

import java.util.Iterator;

public class IntProgression implements Iterable, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Integer.MIN_VALUE is rejected because toString negates the step, and -Integer.MIN_VALUE
     * overflows back to itself.
     */
    public IntProgression(int first, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step != Integer.MIN_VALUE) {
            this.first = first;
            // last comes from ProgressionUtils.lastElement applied to all three values, rather
            // than being stored as given.
            this.last = ProgressionUtils.lastElement(first, endInclusive, step);
            this.step = step;
            return;
        }
        throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    }

    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            // Two empty progressions are equal whatever their bounds; otherwise all three fields
            // must match.
            if (!isEmpty() || !((IntProgression) obj).isEmpty()) {
                IntProgression intProgression = (IntProgression) obj;
                if (this.first != intProgression.first || this.last != intProgression.last || this.step != intProgression.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            // All empty progressions share hash -1, consistent with equals. For first 1, last 9
            // and step 2 the hash is (1*31 + 9)*31 + 2 = 1242.
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int last = this.last;
        int first = this.first;
        // Empty means first lies past last in the step's direction: step 2 with first 5 and last 3
        // is empty, and so is step -1 with first 3 and last 5.
        if (step > 0) {
            if (first > last) {
                return true;
            }
        } else if (first < last) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new HasNextIterator(this.first, this.last, this.step);
    }

    public String toString() {
        int last = this.last;
        int first = this.first;
        int step = this.step;
        // Negative steps print with downTo and the step's absolute value, for example "5 downTo 1
        // step 2" for step -2.
        if (step > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(first);
            builder.append("..");
            builder.append(last);
            builder.append(" step ");
            builder.append(step);
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(" downTo ");
        builder.append(last);
        builder.append(" step ");
        builder.append(-step);
        return builder.toString();
    }
}
