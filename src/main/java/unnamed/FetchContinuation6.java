/*
 * Keeps the locals of a suspended MdbListCredentials.discardStale call in its fields between
 * resumptions.
 */
package unnamed;

import com.dordavan.core.connections.storage.StoredMdbListConnection;

public final class FetchContinuation6 extends ContinuationImpl2 {

    public MdbListCredentials collector;
    public StoredMdbListConnection connection;
    public ContinuationState5 workflow;
    public long offset;
    public Object pendingResult;
    public int labelState;
    public final MdbListCredentials owner;

    public FetchContinuation6(MdbListCredentials mdbListCredentials, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = mdbListCredentials;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Stores the value delivered on resumption and sets the sign bit of labelState before
        // re-entering discardStale with this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.discardStale(null, 0L, this);
    }
}
