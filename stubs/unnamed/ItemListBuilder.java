// Stand-in for Guava's ImmutableList.Builder (as media3 uses it) under its renamed name ItemListBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects items, then builds a ReadOnlyList of them in order. */
public final class ItemListBuilder {
    private final List items = new ArrayList();

    public ItemListBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("list items must not be null");
        }
        items.add(item);
        return this;
    }

    public ReadOnlyList build() {
        return new ReadOnlyList(items);
    }
}
