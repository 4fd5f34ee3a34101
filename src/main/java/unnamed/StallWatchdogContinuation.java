/*
 * Keeps the locals and label of LivePlaybackController.runStallWatchdog between suspensions. When
 * resumed, invokeSuspend saves the incoming value in result, flags label and re-enters
 * runStallWatchdog with the owning controller and this object.
 */
package unnamed;

public final class StallWatchdogContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public long offset;
    public StreamSourceState stateSource;
    public LivePlaybackController stateOwner;
    public int stateIndex;
    public StreamTarget stateTarget;
    public final LivePlaybackController owner;

    public StallWatchdogContinuation(LivePlaybackController livePlaybackController, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = livePlaybackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return LivePlaybackController.runStallWatchdog(this.owner, this);
    }
}
