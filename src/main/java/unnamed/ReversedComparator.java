/*
 * Comparator that reverses a wrapped one by swapping the arguments it passes to compare; reversing
 * it again returns the wrapped comparator itself rather than a new wrapper. Two reversed
 * comparators are equal when their wrapped ones are, and the hash is negated, so a wrapped hash of
 * 7 gives -7.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator forward;

    public ReversedComparator(ReversibleComparator forward) {
        this.forward = forward;
    }

    @Override
    public final ReversibleComparator reversed() {
        return this.forward;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        return this.forward.compare(o2, o);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReversedComparator)) {
            return false;
        }
        return this.forward.equals(((ReversedComparator) obj).forward);
    }

    @Override
    public final int hashCode() {
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }
}
