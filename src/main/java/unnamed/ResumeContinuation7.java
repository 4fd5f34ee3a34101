/*
 * The continuation used by JobLauncher.runBlock: on resumption it stores the result, sets the top
 * bit of label without touching its lower bits, and calls runBlock again with itself.
 */
package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final JobLauncher this$0;

    public ResumeContinuation7(JobLauncher jobLauncher, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = jobLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runBlock(this);
    }
}
