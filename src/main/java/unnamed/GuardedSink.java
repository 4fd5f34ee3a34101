package unnamed;

/**
 * Forwarding sink that marks the shared state closed only once and then
 * releases the state's owner.
 */
public final class GuardedSink extends ForwardingSink {
    public final CloseGuard closeGuard;
    public final CloseState closeState;

    public GuardedSink(CloseGuard closeGuard, CloseState closeState, BufferSink delegate) {
        super(delegate);
        this.closeGuard = closeGuard;
        this.closeState = closeState;
    }

    @Override
    public final void close() {
        boolean shouldClose;
        // The check-and-set happens under closeGuard, so only one of repeated or concurrent close
        // calls proceeds. The delegate close and release run outside the lock.
        synchronized (this.closeGuard) {
            CloseState state = this.closeState;
            shouldClose = !state.closed;
            if (shouldClose) state.closed = true;
        }
        if (shouldClose) {
            // Release runs only if this close returns normally.
            super.close();

            // Release resource once close operation completes
            ((PlaybackStatus) this.closeState.owner).release();
        }
    }
}
