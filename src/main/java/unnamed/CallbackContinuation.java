/*
 * Holds the saved state of SyncManager.sync between resumptions. u stores the resumed result, sets
 * the top bit of label, and calls sync again with two nulls and this object.
 */
package unnamed;

public final class CallbackContinuation extends wD {
    public SyncManager manager;
    public String key;
    public Object result;
    public int label;
    public final SyncManager owner;

    public CallbackContinuation(SyncManager owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.sync(null, null, this);
    }
}
