/*
 * Resumption frame for TaskRunner.run. Its public fields give room for the request, scope, config,
 * outcome, payload and index across suspensions.
 */
package unnamed;

public final class TaskRunnerContinuation extends ContinuationImpl2 {
    public TaskRunner runner;
    public RequestBuilder request;
    public RequestScope scope;
    public ImageRequestConfig config;
    public Object value;
    public Result2 outcome;
    public Payload payload;
    public int index;
    public Object result;
    public int label;
    public final TaskRunner owner;

    public TaskRunnerContinuation(TaskRunner taskRunner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters run with null for all six inputs and this frame as the continuation, after the
        // label's sign bit is set.
        return TaskRunner.run(this.owner, null, null, null, null, null, null, this);
    }
}
