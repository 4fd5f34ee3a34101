/*
 * Holds the suspended state of SettingsFlowStage.callSuspend. invokeSuspend saves its input, sets
 * the sign bit of labelState and calls callSuspend again with null and this object.
 */
package unnamed;

public final class ValueContinuation extends Continuation2
{
    public int labelState;
    public Object input;
    public final SettingsFlowStage owner;

    public ValueContinuation(final SettingsFlowStage owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
