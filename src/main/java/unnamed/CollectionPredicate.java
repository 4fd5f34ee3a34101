/*
 * A one-argument function whose behaviour is set by kind. Kinds 0 and 1 both return whether the
 * collection contains the argument. Any other kind treats the argument as a List and trims it to
 * the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements V20 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.collection.contains(obj);
            case 1:
                return this.collection.contains(obj);
            default:
                // Changes the argument list in place and returns true only if at least one element
                // was removed.
                return ((List) obj).retainAll(this.collection);
        }
    }
}
