/*
 * Resume object for ScrobbleSinkImpl.onPlaybackStarted. On resumption it stores the result in
 * secondValue, sets the sign bit of state, and calls onPlaybackStarted again with null and itself.
 * Resumption leaves firstValue, firstCall and secondCall as they are.
 */
package unnamed;

public final class ContinuationOwnerStateTwo extends ContinuationImpl {
    public Object firstValue;
    public ScrobbleSinkImpl firstCall;
    public final ScrobbleSinkImpl sink;
    public int state;
    public Object secondValue;
    public ScrobbleSinkImpl secondCall;

    public ContinuationOwnerStateTwo(ScrobbleSinkImpl scrobbleSinkImpl, ContinuationImpl continuation) {
        super(continuation);
        this.sink = scrobbleSinkImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.secondValue = result;
        this.state |= Integer.MIN_VALUE;
        return this.sink.onPlaybackStarted(null, this);
    }
}
