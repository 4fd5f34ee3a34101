/*
 * Continuation frame for PagingOperations.c. On resume it stores the result, sets bit 31 of label
 * and calls c with null, 0L, null and this frame, so the original arguments are not passed again.
 */
package unnamed;

public final class PagingContinuation extends ContinuationImpl2 {
    public Function2 content;
    public NodeDensityScope state;
    public LongValueHolder dispatcher;
    public ScopeHandle scope;
    public WrappedResponse holder;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PagingOperations.c(null, 0L, null, this);
    }

    public PagingContinuation(Continuation continuation) {
        super(continuation);
    }
}
