/*
 * Continuation frame for a suspending ImageTarget.resolve call, keeping a target, its TargetState
 * and a state label between resumptions.
 */
package unnamed;

public final class ResumableSuspend2 extends ContinuationImpl2 {
    public ImageTarget savedTarget;
    public TargetState savedState;
    public Object result;
    public int label;
    public final ImageTarget owner;

    public ResumableSuspend2(ImageTarget imageTarget, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = imageTarget;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the label's sign bit before re-entering resolve with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
