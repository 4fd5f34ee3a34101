/*
 * Continuation for PreferenceSaver.callSuspend: stores the resumed result, sets the top bit of
 * resumeLabel and calls callSuspend again with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int resumeLabel;
    public final PreferenceSaver owner;

    public ResumeContinuation4(PreferenceSaver preferenceSaver, uD continuation) {
        super(continuation);
        this.owner = preferenceSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return this.owner.callSuspend(null, this);
    }
}
