/*
 * A WrappedList that also carries the RandomAccess marker, passing its four constructor arguments
 * straight to WrappedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {
    public RandomAccessList(Multimap multimap, Object obj, List list, WrappedList ancestor) {
        super(multimap, obj, list, ancestor);
    }
}
