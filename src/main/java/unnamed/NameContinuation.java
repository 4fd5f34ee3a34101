/*
 * Resume state for SourceFlowMapper.callSuspend, holding only the mapper, a label and the last
 * result.
 */
package unnamed;

public final class NameContinuation extends wD {
    public final SourceFlowMapper this$0;
    public int label;

    public Object result;

    public NameContinuation(SourceFlowMapper mapper, uD completion) {
        super(completion);
        this.this$0 = mapper;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters callSuspend with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callSuspend(null, this);
    }
}
