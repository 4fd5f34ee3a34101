/*
 * Comparator base that adds reverse(), which returns a new ReversedComparator wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {

    public ReversibleComparator reverse() {
        return new ReversedComparator(this);
    }
}
