/*
 * Serves as the continuation for ScrobbleSinkImpl.dispatch. invokeSuspend stores the value it is
 * resumed with in result, sets the top bit of label, and calls dispatch again on the owner with a
 * null first argument and this object.
 */
package unnamed;

public final class ResumableContinuation extends SuspendingContinuation {

    public ScrobbleSinkImpl savedSink;

    public Object savedValue;

    public ScrobbleSinkImpl resumedSink;

    public Object result;

    public int label;

    public final ScrobbleSinkImpl owner;

    public ResumableContinuation(ScrobbleSinkImpl scrobbleSinkImpl, SuspendingContinuation continuation) {
        super(continuation);
        this.owner = scrobbleSinkImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
