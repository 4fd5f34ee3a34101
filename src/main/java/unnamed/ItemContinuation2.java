/*
 * Continuation frame for ChannelAwaits.awaitClose: resuming stores the result, sets the sign bit
 * of flags and calls awaitClose again with this frame.
 */
package unnamed;

public final class ItemContinuation2 extends ContinuationImpl2 {
    public Clock2 action;
    public Object input;
    public int flags;

    public ItemContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return ChannelAwaits.awaitClose(null, null, this);
    }
}
