/*
 * Resume frame for OutboxDispatcher.removeEntriesFor. It saves the result, sets the sign bit of
 * label and re-enters that method with itself; this class never reads or writes savedA to savedC.
 */
package unnamed;

public final class HandlerContinuation2 extends ContinuationImpl2 {

    public final OutboxDispatcher owner;
    public int label;
    public Object result;
    public Object savedA;
    public Object savedB;
    public Object savedC;

    public HandlerContinuation2(OutboxDispatcher owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.removeEntriesFor(null, this);
    }
}
