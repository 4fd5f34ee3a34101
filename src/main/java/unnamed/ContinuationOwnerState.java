/*
 * Resume object for TraktSyncEngine.cancelAndReset. When resumed, it stores the result in value,
 * sets the sign bit of state, and calls cancelAndReset again with false and itself.
 */
package unnamed;

public final class ContinuationOwnerState extends ContinuationImpl {
    public int state;
    public final TraktSyncEngine engine;
    public Object value;

    public ContinuationOwnerState(TraktSyncEngine traktSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = traktSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.engine.cancelAndReset(false, this);
    }
}
