/*
 * Suspension state for CollectSource.collect. It keeps a ResultChannel in L$0 between resumptions.
 */
package unnamed;

public final class ResultAwaitState extends ContinuationImpl2 {
    public ResultChannel L$0;
    public Object result;
    public int label;
    public final CollectSource this$0;

    public ResultAwaitState(CollectSource source, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        // The sign bit on label tells collect to resume from this state rather than start fresh.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.collect(null, null, this);
    }
}
