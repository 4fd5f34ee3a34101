package unnamed;

import java.util.Iterator;

/**
 * Its fields hold locals of purgeExpired that must survive a suspension.
 */
public final class SuspendStateMachine2 extends wD {
    public long firstLong;
    public long secondLong;
    public Iterator firstIterator;
    public Iterator secondIterator;
    public Object savedObject;
    public String savedString;
    public EpgSyncManager2 savedManager;
    public Object result;
    public int label;
    public final EpgSyncManager2 owner;

    public SuspendStateMachine2(EpgSyncManager2 epgSyncManager, wD continuation) {
        super(continuation);
        this.owner = epgSyncManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. u then re-enters purgeExpired with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.purgeExpired(null, 0L, 0L, this);
    }
}
