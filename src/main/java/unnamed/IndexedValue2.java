package unnamed;

/**
 * Pairs a value with an index on top of a base entry.
 */
public final class IndexedValue2 extends BaseEntry {
    public final Object value;
    public final int index;

    /**
     * i goes to the base entry; value and index are held here.
     */
    public IndexedValue2(Object value, int index, int i) {
        super(i);
        this.value = value;
        this.index = index;
    }
}
