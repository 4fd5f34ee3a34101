/*
 * Resumption frame for TraktSyncEngine.onNotActive, keeping the engine, the resume result and the
 * state-machine label between suspensions.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl2 {
    public TraktSyncEngine L$0;
    public Object result;
    public int label;
    public final TraktSyncEngine this$0;

    public DelegatingContinuation(TraktSyncEngine traktSyncEngine, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = traktSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Hands itself back, so onNotActive carries on from the saved label.
        return this.this$0.onNotActive(null, this);
    }
}
