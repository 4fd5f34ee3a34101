/*
 * Holds the suspended state of SyncCoordinator.mirrorKinds: on resume, invokeSuspend stores the
 * result in data, sets the sign bit of bits and calls mirrorKinds again with this object so it can
 * continue.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationState4 extends Continuation2 {
    public final SyncCoordinator owner;
    public Object value;
    public String label;
    public String name;
    public Serializable key;
    public Object data;
    public int bits;

    public ContinuationState4(SyncCoordinator syncCoordinator, Continuation2 continuation) {
        super(continuation);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.mirrorKinds(null, null, this);
    }
}
