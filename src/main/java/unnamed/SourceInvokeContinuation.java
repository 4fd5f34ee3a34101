/*
 * Suspension frame for CacheStore.fetchSource that keeps a SourceInstance across a suspension;
 * invokeSuspend records the resumed result, sets the sign bit of label and re-enters fetchSource
 * with a null argument and this frame.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class SourceInvokeContinuation extends ContinuationFrame {
    public CacheStore owner;
    public SourceInstance sourceInstance;
    public Object result;
    public int label;
    public final CacheStore delegate;

    public SourceInvokeContinuation(CacheStore cacheStore, ContinuationFrame completion) {
        super(completion);
        this.delegate = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return CacheStore.fetchSource(this.delegate, null, this);
    }
}
