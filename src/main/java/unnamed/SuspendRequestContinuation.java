/*
 * Suspension frame for SuspendScope.handleWithSuppressions; scope and key are kept here across a
 * suspension, and invokeSuspend resumes the call with this frame.
 */
package unnamed;

public final class SuspendRequestContinuation extends ContinuationImpl2 {
    public SuspendScope scope;
    public String key;
    public int label;
    public Object result;

    public final SuspendScope owner;

    public SuspendRequestContinuation(SuspendScope scope, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The null argument is passed because the resumed call works from this frame.
        return this.owner.handleWithSuppressions(null, this);
    }
}
