/*
 * Pairs a ScrollEvent with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ScrollEvent item;

    public IndexedItem(int index, ScrollEvent item) {
        this.index = index;
        this.item = item;
    }
}
