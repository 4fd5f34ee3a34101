/*
 * Pairs an int index with an ArrayList of items, both fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;

    public IndexedList(int index, ArrayList items) {
        this.items = items;
        this.index = index;
    }
}
