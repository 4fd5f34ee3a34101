/*
 * Saves the state of a suspended CollectingFlow.collect call, keeping the collector and owner
 * across the suspension. invokeSuspend stores the result, marks the sign bit of label, and calls
 * collect again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl2 {
    public Object result;
    public final CollectingFlow flow;
    public SuspendInvoker collector;
    public CollectingFlow owner;
    public int label;

    public ResumeContinuation3(CollectingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
