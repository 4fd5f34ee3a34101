/*
 * Continuation for the owner's callSuspend. It stores the resumed result and calls the owner again
 * with null and itself.
 */
package unnamed;

public final class SettingsFlowStageContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SettingsFlowStage owner;

    public SettingsFlowStageContinuation(SettingsFlowStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the owner is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }

}
