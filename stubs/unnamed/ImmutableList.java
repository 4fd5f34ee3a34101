// Stand-in for Guava's ImmutableList (as media3 uses it) under its real simple name.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** A list that cannot change after it is made; it holds no nulls. */
public class ImmutableList extends AbstractList {
    private final Object[] items;

    protected ImmutableList(Collection items) {
        this.items = new ArrayList(items).toArray();
        for (Object item : this.items) {
            if (item == null) {
                throw new NullPointerException("list items must not be null");
            }
        }
    }

    public static ImmutableList copyOf(Collection items) {
        return items instanceof ImmutableList ? (ImmutableList) items : new ImmutableList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
