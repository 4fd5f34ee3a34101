package unnamed;

/**
 * Continuation state for {@link TaskRunner#run}: the instance run (made with a wD completion), or
 * the static run that loads an image request (made with a ContinuationImpl2 completion).
 */
public final class TaskRunnerContinuation extends wD {
    public TaskStep L$0;
    public Object result;
    public int label;
    public final TaskRunner this$0;

    public TaskRunner runner;
    public RequestBuilder request;
    public RequestScope scope;
    public ImageRequestConfig config;
    public Object value;
    public Result2 outcome;
    public Payload payload;
    public int index;
    public final TaskRunner owner;

    public TaskRunnerContinuation(TaskRunner runner, wD continuation) {
        super(continuation); this.this$0 = runner;
        this.owner = null;
    }

    public TaskRunnerContinuation(TaskRunner taskRunner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = taskRunner;
        this.this$0 = null;
    }

    @Override public final Object u(Object result) {
        if (this.owner != null) {
            return resumeStaticRun(result);
        }
        // Sign bit marks a resume; run is re-entered with a null argument, relying on this frame's
        // state.
        this.result = result; this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }

    /**
     * Stores the resumed result and sets the top bit of label, then re-enters run. The null
     * arguments are passed because run is expected to read its saved state from this object's
     * fields.
     */
    private Object resumeStaticRun(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(this.owner, null, null, null, null, null, null, this);
    }
}
