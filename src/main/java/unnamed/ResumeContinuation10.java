/*
 * Resumes LiveTvViewModel.load: it stores the resume value, sets the sign bit of label and calls
 * load again with null arguments and itself.
 */
package unnamed;

public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LiveTvViewModel owner;

    public ResumeContinuation10(LiveTvViewModel liveTvViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = liveTvViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
