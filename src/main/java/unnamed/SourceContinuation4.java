/*
 * Holds the state of a suspended EpgRepository.loadChannelEpg call, including a source instance, a
 * channel request, an offset and a length. invokeSuspend stores the delivered result, sets the top
 * bit of resultFlags, and calls loadChannelEpg again with two nulls, two zeros and this object.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

/**
 * Continuation state for a suspending call to {@link EpgRepository#loadChannelEpg}.
 */
public final class SourceContinuation4 extends Continuation2 {

    public final EpgRepository target;
    public EpgRepository state;
    public SourceInstance caller;
    public ChannelRef request;
    public long offset;
    public long length;
    public Object input;
    public int resultFlags;

    public SourceContinuation4(EpgRepository target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        resultFlags |= Integer.MIN_VALUE;
        // The zero longs are passed on every resume; offset and length live only in this object's
        // fields.
        return target.loadChannelEpg(null, null, 0L, 0L, this);
    }
}
