/*
 * Holds an owner context, an index starting at 0, and two parallel arrays of the same length.
 */
package unnamed;

public final class SlotTable2 {
    public final CoroutineContext2 owner;
    public int index;
    public final Object[] slots;
    public final cx1[] slotDescriptors;

    /**
     * A negative size throws NegativeArraySizeException, and every slot starts out null.
     */
    public SlotTable2(int i, CoroutineContext2 owner) {
        this.owner = owner;
        this.slots = new Object[i];
        this.slotDescriptors = new cx1[i];
    }
}
