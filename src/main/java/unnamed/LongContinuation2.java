/*
 * Holds the state of a suspended ChannelCache.fetch call. invokeSuspend stores the delivered
 * result, sets the top bit of resultFlags, and calls fetch on target with 0L and this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call to {@link ChannelCache#fetch}.
 */
public final class LongContinuation2 extends Continuation2 {

    public final ChannelCache target;
    public ChannelCache caller;
    public ContinuationState5 state;
    public long length;
    public long offset;
    public Object input;
    public int resultFlags;

    public LongContinuation2(ChannelCache target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        resultFlags |= Integer.MIN_VALUE;
        // The same 0L is passed on every resume; length and offset are kept only in this object's
        // fields.
        return target.fetch(0L, this);
    }
}
