// Stand-in for the comparator that kotlin.comparisons.compareBy makes, under its minified name Uw.
package unnamed;

import java.util.Comparator;

/** A comparator handing on to the one compareBy made (see {@link T8#w}). */
public final class Uw implements Comparator<Object> {
    private final Comparator<Object> order;

    public Uw(Comparator<Object> order) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
