/*
 * Wraps a list and an integer selector as a one-argument function: a call converts its argument to
 * an index, reads that element from the list and returns null.
 */
package unnamed;

import java.util.List;

public final class IndexedNoopFunction implements V20 {
    public final int kind;
    public final List<?> items;

    public IndexedNoopFunction(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case, default included, runs the same steps. A non-Number argument throws
        // ClassCastException, and a null argument throws NullPointerException.
        switch (kind) {
            case 0: {
                int i = ((Number) obj).intValue();
                // The element is read and then discarded. The only effect is the list's own index
                // check, so index 3 on a two-element list throws IndexOutOfBoundsException.
                items.get(i);
                return null;
            }
            case 1: {
                int i = ((Number) obj).intValue();
                items.get(i);
                return null;
            }
            case 2: {
                int i = ((Number) obj).intValue();
                items.get(i);
                return null;
            }
            case 3: {
                int i = ((Number) obj).intValue();
                items.get(i);
                return null;
            }
            case 4: {
                int i = ((Number) obj).intValue();
                items.get(i);
                return null;
            }
            default: {
                int i = ((Number) obj).intValue();
                items.get(i);
                return null;
            }
        }
    }
}
