/*
 * Orders objects by two comparators in turn. The first non-zero result wins, and only ties reach
 * the second. If both return 0 the objects compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends ReversibleComparator implements Serializable {

    public final Comparator[] comparators;

    public CompoundComparator(Comparator2 one, Comparator2 two) {
        comparators = new Comparator[]{one, two};
    }

    @Override
    public int compare(Object left, Object right) {
        for (int i = 0; i < comparators.length; i++) {
            int result = comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundComparator) {
            CompoundComparator that = (CompoundComparator) object;
            // Equal only to another compound holding equal comparators in the same order, so
            // swapping the two comparators gives an unequal instance.
            return Arrays.equals(this.comparators, that.comparators);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public String toString() {
        return "Ordering.compound(" + Arrays.toString(comparators) + ")";
    }
}
