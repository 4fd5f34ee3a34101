package unnamed;

/** Continuation state for {@link TaskRunner#run}. */
public final class TaskRunnerContinuation extends wD {
    public TaskStep L$0;
    public Object result;
    public int label;
    public final TaskRunner this$0;

    public TaskRunnerContinuation(TaskRunner runner, wD continuation) {
        super(continuation); this.this$0 = runner;
    }

    @Override public final Object u(Object result) {
        // Sign bit marks a resume; run is re-entered with a null argument, relying on this frame's
        // state.
        this.result = result; this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
