/*
 * Resumption frame for WaitForCooldown.waitForCooldown: invokeSuspend stores the resumed value,
 * sets the sign bit of resultIndex and calls waitForCooldown again with this frame, which also
 * carries session and request for that method.
 */
package unnamed;

public final class PendingContinuation extends ContinuationImpl2 {
    public WaitForCooldown session;
    public ContinuationState5 request;
    public Object result;
    public int resultIndex;
    public final WaitForCooldown owner;

    public PendingContinuation(WaitForCooldown waitForCooldown, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = waitForCooldown;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.waitForCooldown(this);
    }
}
