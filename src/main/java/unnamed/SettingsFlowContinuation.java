/*
 * Frame for SettingsFlowStage.callSuspend. On resumption it keeps the result in lastInput, sets
 * bit 31 of resumeFlags, and re-enters callSuspend with null and this frame.
 */
package unnamed;

public final class SettingsFlowContinuation extends wD {

    public Object lastInput;

    public int resumeFlags;

    public final SettingsFlowStage owner;

    public SettingsFlowContinuation(SettingsFlowStage owner, uD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.lastInput = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
