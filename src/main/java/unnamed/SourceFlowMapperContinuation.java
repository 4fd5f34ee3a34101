package unnamed;

/**
 * Holds the suspended state of emit.
 */
public final class SourceFlowMapperContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SourceFlowMapper mapper;

    public SourceFlowMapperContinuation(SourceFlowMapper sourceFlowMapper, uD continuation) {
        super(continuation);
        this.mapper = sourceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes with a null first argument; the saved state is used instead.
        return this.mapper.emit(null, this);
    }
}
