/*
 * Holds the suspended state of ChannelSearchRepository.fetchEpgMap. invokeSuspend saves its input,
 * sets the sign bit of labelState and calls fetchEpgMap again with null and this object.
 */
package unnamed;

public final class ReturnContinuation extends Continuation2
{
    public Object firstArg;
    public Object secondArg;
    public int labelState;
    public Object input;
    public ContentRepository sourceNode;
    public Object thirdArg;
    public final ChannelSearchRepository owner;

    public ReturnContinuation(final ChannelSearchRepository owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchEpgMap(null, this);
    }
}
