/*
 * Continuation for PreferenceSaver.callSuspend. invokeSuspend saves the result in value, sets the
 * sign bit of resumeLabel and calls callSuspend again with itself.
 */
package unnamed;

public final class ResumeStateE
        extends ContinuationImpl2 {

    public int resumeLabel;
    public final PreferenceSaver outer;
    public Object value;

    public ResumeStateE(
            PreferenceSaver saver,
            Continuation continuation
    ) {
        super( continuation );
        this.outer = saver;
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.callSuspend(
                null,
                this
        );
    }
}
