/*
 * Resumption record for a suspended call to ChannelSearchRepository.isSourceAvailable. On resume
 * it stores the result, sets the sign bit of label, and re-enters that method with itself as
 * continuation and null as the second argument.
 */
package unnamed;

public final class OwnerContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ChannelSearchRepository owner;

    public OwnerContinuation4(ChannelSearchRepository channelSearchRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = channelSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelSearchRepository.isSourceAvailable(this.owner, null, this);
    }
}
