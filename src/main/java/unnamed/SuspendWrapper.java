/*
 * Continuation for SuspendOwner.resume: invokeSuspend saves the resumed value in result, sets the
 * sign bit of resultFlags and calls resume with the owner and this object.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl2 {
    public final SuspendOwner owner;
    public Object result;
    public int resultFlags;
    public ComponentOwner state;

    public SuspendWrapper(SuspendOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.owner, this);
    }
}
