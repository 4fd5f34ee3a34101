/*
 * Pairs a list item with its position index; both are fixed at construction.
 */
package unnamed;

public final class IndexedItem2 {
    public final int index;
    public final ListItem item;

    
    public IndexedItem2(int index, ListItem item) {
        this.index = index;
        this.item = item;
    }
}
