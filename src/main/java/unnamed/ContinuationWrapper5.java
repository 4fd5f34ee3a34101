/*
 * Holds resumption state for SuspendOwner.process. On each resume it saves the result, sets the
 * sign bit of label, and calls process again with null, null, 0 and itself.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationImpl2 {
    public int label;

    public Object result;

    public final SuspendOwner owner;

    public ContinuationWrapper5(SuspendOwner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, 0L, this);
    }
}
