/*
 * Suspended state for MdbListSyncManager.syncWatchlist: u keeps the resumed value in result, sets
 * label's top bit while leaving its other bits, and calls syncWatchlist again with both value
 * arguments null and this object as continuation.
 */
package unnamed;

public final class ScopedContinuation extends wD {
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public String key;
    public MdbListSyncManager stateOwner;
    public Object result;
    public int label;
    public final MdbListSyncManager outer;

    public ScopedContinuation(MdbListSyncManager outer, wD completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspended method.
        this.label |= Integer.MIN_VALUE;
        return outer.syncWatchlist(null, null, this);
    }
}
