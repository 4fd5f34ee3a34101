/*
 * Continuation for MediaUtils.syncEpgSources. Resuming saves the result, sets the sign bit of
 * resumeLabel and calls it again.
 */
package unnamed;

public final class ResumeStateD extends ContinuationImpl2 {

    public int resumeLabel;
    public EpgDao owner;
    public Object value;

    public ResumeStateD(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return MediaUtils.syncEpgSources(null, this);
    }
}
