/*
 * Suspension frame for sendChangesIfNeeded on its engine, holding one spilled string, the last
 * result and label; invokeSuspend stores the result, sets the sign bit of label and calls back in
 * with null.
 */
package unnamed;

public final class SendChangesContinuation extends ContinuationFrame {
    public TraktSyncEngine owner;
    public String spilledString;
    public Object result;
    public int label;
    public final TraktSyncEngine delegate;

    public SendChangesContinuation(TraktSyncEngine traktSyncEngine, ContinuationFrame completion) {
        super(completion);
        this.delegate = traktSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.sendChangesIfNeeded(null, this);
    }
}
