package unnamed;

/**
 * Continuation for SourceFlowMapper.emit. It keeps the resumed result and the label between
 * suspensions.
 */
public final class ResultContinuation extends ContinuationImpl2 {
    public final SourceFlowMapper mapper;
    public int label;
    public Object result;

    public ResultContinuation(SourceFlowMapper sourceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = sourceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
