/*
 * Saved state for a suspended loadCount call on MdbListSyncManager. On resume, u stores the value,
 * sets the sign bit of label and calls loadCount again with null and this object.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final MdbListSyncManager owner;

    public SuspendingCallback(MdbListSyncManager refresher, Continuation continuation) {
        super(continuation);
        this.owner = refresher;
    }

    @Override
    public final Object u(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCount(null, this);
    }
}
