/*
 * Suspension frame for CoroutineOwner.process; on resumption it stores the result, flags label and
 * calls process again with itself.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final CoroutineOwner owner;

    public SuspendOwnerContinuation(CoroutineOwner stallProbe, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = stallProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set here signals a resume, not a first call.
        this.label |= 0x80000000;
        return owner.process(this);
    }
}
