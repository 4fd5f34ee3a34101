/*
 * Keeps the saved state of the static ItemCollector.collect, including the collect target and the
 * index and count loop counters. u stores the resumed result, sets the top bit of label, and calls
 * collect with the owner, two nulls and this object.
 */
package unnamed;

public final class SuspendContinuation2 extends wD {
    public Object pending;
    public CollectTarget target;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ItemCollector owner;

    public SuspendContinuation2(ItemCollector owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ItemCollector.collect(this.owner, null, null, this);
    }
}
