/*
 * Continuation for PreferenceSaver.callSuspend: u stores the resumed value in result, sets the
 * sign bit of label, and calls callSuspend again with itself.
 */
package unnamed;

public final class SuspendContinuation6
extends wD {
    public Object result;
    public int label;
    public final PreferenceSaver owner;

    public SuspendContinuation6(PreferenceSaver owner, uD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
