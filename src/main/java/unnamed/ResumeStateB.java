/*
 * Continuation for ResumeSync.sync. invokeSuspend saves the resumed result in value, ORs
 * Integer.MIN_VALUE into resumeLabel and calls sync again with itself.
 */
package unnamed;

public final class ResumeStateB
        extends ContinuationImpl2 {

    public final ResumeSync outer;
    public int resumeLabel;
    public ResumeSync owner;
    public Object value;
    public ResumePositionEntity state;

    public ResumeStateB(
            ResumeSync resumeSync,
            ContinuationImpl2 continuation
    ) {
        super(continuation);
        this.outer = resumeSync;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.sync(
                null,
                this
        );
    }
}
