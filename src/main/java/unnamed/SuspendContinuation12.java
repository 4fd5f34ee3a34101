/*
 * Continuation for PreferenceSaver.callSuspend. u stores the resumed value, sets the sign bit of
 * label and calls callSuspend again with this object.
 */
package unnamed;

public final class SuspendContinuation12 extends wD {
    public final PreferenceSaver saver;
    public Object result;
    public int label;

    public SuspendContinuation12(PreferenceSaver saver, uD continuation) {
        super(continuation);
        this.saver = saver;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.callSuspend(null, this);
    }
}
