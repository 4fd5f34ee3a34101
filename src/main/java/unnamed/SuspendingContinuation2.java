/*
 * Saves the state of a pipeline stage between suspensions. u stores the result, sets the sign bit
 * of stateBits and calls block.run again with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends wD {
    public final PipelineStage block;
    public int stateBits;
    public ContinuationState5 pending;
    public PipelineStep nextStage;
    public PipelineStage stage;
    public Object result;

    public SuspendingContinuation2(PipelineStage block, wD completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The sign bit tells run that it is being resumed with this frame and should not start a
        // new call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.block.run(this);
    }
}
