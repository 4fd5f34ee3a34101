/*
 * Per-call frame for CatchingFlow2.b. u stores the resumed value in result, sets label's top bit,
 * and calls owner.b again with null and this frame, returning its result.
 */
package unnamed;

public final class SuspendBranchState extends wD {

    public Object result;
    public int label;
    public CatchingFlow2 savedFlow;
    public CatchingFlowStep savedStep;
    public CatchingFlowResult savedResult;
    public final CatchingFlow2 owner;

    public SuspendBranchState(CatchingFlow2 catchingFlow2, uD continuation) {
        super(continuation);
        this.owner = catchingFlow2;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the label so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
