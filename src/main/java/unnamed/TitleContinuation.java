/*
 * Keeps the suspended state of ProviderUtilsKt.reportMdblistConflict between resumptions.
 */
package unnamed;

public final class TitleContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public String title;
    public Diagnostics source;

    public TitleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption; the call passes four nulls and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ProviderUtilsKt.reportMdblistConflict(null, null, null, null, this);
    }
}
