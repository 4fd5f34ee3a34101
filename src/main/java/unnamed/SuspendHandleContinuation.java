/*
 * Saved suspension frame for UpdateChecker.checkForUpdate: its fields keep the label and locals
 * across a suspension, and invokeSuspend re-enters checkForUpdate with this frame.
 */
package unnamed;

public final class SuspendHandleContinuation extends ContinuationImpl2 {
    public UpdateChecker checker;
    public int label;
    public Object result;
    public final UpdateChecker owner;

    public SuspendHandleContinuation(UpdateChecker play, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = play;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption so checkForUpdate reuses this frame.
        this.label |= 0x80000000;
        return this.owner.checkForUpdate(this);
    }
}
