/*
 * Continuation for PreferenceSaver.callSuspend. On resume it keeps the result, sets label's top
 * bit and calls callSuspend again with null and itself.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final PreferenceSaver saver;

    public StateContinuation2(PreferenceSaver ds, uD continuation) {
        super(continuation);
        this.saver = ds;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.callSuspend(null, this);
    }
}
