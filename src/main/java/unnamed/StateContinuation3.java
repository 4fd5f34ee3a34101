/*
 * Continuation for UpdateCoordinator.runPrecheckAndRefresh, keeping a state, a lock and a flag
 * across a suspension.
 */
package unnamed;

public final class StateContinuation3 extends ContinuationImpl2 {
    public Object savedState;
    public ActionLock lock;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final UpdateCoordinator coordinator;

    public StateContinuation3(UpdateCoordinator updateCoordinator, ContinuationImpl2 continuation) {
        super(continuation);
        this.coordinator = updateCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the result, sets the top bit of label, and re-enters
        // runPrecheckAndRefresh with false and this object.
        this.label |= Integer.MIN_VALUE;
        return UpdateCoordinator.runPrecheckAndRefresh(this.coordinator, false, this);
    }
}
