/*
 * Saves resolveTitleName's state across suspension. invokeSuspend records the result, sets the
 * label's sign bit, and calls StreamResolver.resolveTitleName again with null arguments and this
 * object as its continuation.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Continuation for {@link StreamResolver#resolveTitleName}.
 */
public final class MediaItemContinuation2 extends ContinuationImpl2 {
    public MediaQuery stateMachine;
    public Object resultValue;
    public MediaItem mediaItem;
    public int continuationLabel;
    public final StreamResolver owner;

    public MediaItemContinuation2(StreamResolver continuation, ContinuationImpl2 $completion) {
        super($completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.resolveTitleName(null, null, this);
    }
}
