/*
 * Holds the saved state of a suspended SuspendRunner.execute call: a state number, the last result
 * and three saved slots. u stores the incoming result, sets the top bit of suspendState while
 * keeping its lower bits, and calls owner.execute(null, this), passing this object back in.
 */
package unnamed;

public final class ResumableCall2 extends unnamed.wD {

    public unnamed.ContinuationState5 savedFlow;
    public Object savedReceiver;
    public Object savedValue;
    public final unnamed.SuspendRunner owner;
    public int suspendState;
    public Object result;
    public ResumableCall2(final unnamed.SuspendRunner owner, final unnamed.wD continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object u(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
