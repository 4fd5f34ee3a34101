/*
 * Keeps ProviderUtilsKt.handleLongPress' listener, collector, scope, step label and resume value
 * between suspensions. invokeSuspend records the value, sets the label's sign bit and calls
 * handleLongPress again with itself.
 */
package unnamed;

public final class StepContinuation extends Continuation2 {
    public PlaybackListener step;
    public WrappedResponse collector;
    public NodeDensityScope owner;

    public int label;
    public Object result;

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProviderUtilsKt.handleLongPress(null, null, null, this);
    }
}
