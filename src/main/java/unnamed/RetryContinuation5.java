/*
 * Holds state for RetryTask.run: u keeps the incoming value in value, sets label's sign bit
 * without touching lower bits, and re-enters run with itself.
 */
package unnamed;

public final class RetryContinuation5 extends wD {
    public RetryTask L$0;
    public Object value;
    public int label;
    public final /* synthetic */ RetryTask this$0;

    public RetryContinuation5(RetryTask task, wD continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object u(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
