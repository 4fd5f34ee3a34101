/*
 * Performs the close behaviour for a live channel player. Variant 0 releases the session listener,
 * cancels the channel job and updates the state. Any other variant releases the listener only if
 * it is attached and then updates the state with a different mapping.
 */
package unnamed;

public final class CloseAction implements U20 {
    public final int variant;
    public final PlayerSessionListener listener;
    public final LiveChannelViewModel sink;

    public CloseAction(PlayerSessionListener listener, LiveChannelViewModel sink, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.sink = sink;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0: {
                PlayerSessionListener obj = listener;
                // A null listener skips the release step, and the view-model updates still run.
                if (obj != null) {
                    ((PlayerSessionCallback) obj).release();
                }
                // The channel job is cancelled before the state update.
                sink.cancelChannelJob();
                sink.updateState(new LambdaDispatcher3(29));
                return NW1.a;
            }
            default: {
                PlayerSessionListener obj = listener;
                // A non-null listener must be a PlayerSessionCallback, or the cast throws.
                if (obj != null) {
                    ((PlayerSessionCallback) obj).releaseIfAttached();
                }
                MappingFunction buildState = new MappingFunction(0);
                sink.updateState(buildState);
                return NW1.a;
            }
        }
    }
}
