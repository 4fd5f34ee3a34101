/*
 * Suspension frame for removeSeriesEntry, keeping three strings, the database and a resume
 * position between steps. Resuming stores the result, sets the sign bit of label and calls
 * removeSeriesEntry again with this frame.
 */
package unnamed;

public final class SyncContinuation extends ContinuationImpl2 {
    public String first;
    public String second;
    public String third;
    public LocalDatabase repository;
    public ResumePositionEntity detail;
    public int label;
    public Object result;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GeneralUtilsKt.removeSeriesEntry(null, null, null, null, null, this);
    }
}
