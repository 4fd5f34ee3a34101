/*
 * Suspension frame for HandlerDispatcher2.dispatch. Its fields keep the locals that dispatch needs
 * across suspension points.
 */
package unnamed;

public final class FlowContinuation7 extends ContinuationImpl2 {
    public final HandlerDispatcher2 owner;
    public Rect2 frame;
    public Object[] spilledArray;
    public int spilledIndex;
    public int savedIndex;
    public Object result;
    public int label;

    public FlowContinuation7(HandlerDispatcher2 handlerDispatcher, ContinuationImpl2 completion) {
        super(completion);
        this.owner = handlerDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed, so re-entering dispatch
        // can tell it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
