/*
 * Suspension state for SourceFlowMapper.callSuspend. invokeSuspend stores the resumed value, sets
 * the top bit of label and calls callSuspend again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuationTwo extends ContinuationImpl2 {
    public final SourceFlowMapper mapper;
    public int label;
    public Object result;

    public ResultContinuationTwo(SourceFlowMapper sourceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = sourceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.callSuspend(null, this);
    }
}
