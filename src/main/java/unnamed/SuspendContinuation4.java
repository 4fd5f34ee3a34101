/*
 * Continuation frame for ResumeSync.findMatch. On resume it stores the result in p0, sets the sign
 * bit of label, and calls findMatch again with null arguments and this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl2 {

    public final ResumeSync owner;
    public int label;
    public Object p0;

    public SuspendContinuation4(ResumeSync resumeSync, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = resumeSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.p0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findMatch(null, null, this);
    }
}
