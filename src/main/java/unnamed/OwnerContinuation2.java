/*
 * Continuation for EpgSourceRepository.listEpgChannels. On resume it keeps the result, sets
 * label's top bit and calls listEpgChannels again with null and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl2 {

    public Object spill;

    public Object result;
    public int label;
    public final EpgSourceRepository owner;

    public OwnerContinuation2(EpgSourceRepository u, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listEpgChannels(null, this);
    }
}
