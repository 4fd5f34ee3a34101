package unnamed;

public final class WatchEventsHolder implements TrackerBinding {
    public final Clock2 lifecycleEvents;
    public final AuthState2 session;
    public final Function1 statusFlow;
    public final ScrobbleSink watchEvents;
    public final Function1 watchFlow;
    public final WatchlistSink watchlistEvents;

    /**
     * Only watchEvents and watchlistEvents go through Intrinsics.A. The two Function1 arguments
     * are kept as given (the modules pass compiled suspend blocks).
     */
    public WatchEventsHolder(final AuthState2 session, final ScrobbleSink watchEvents, final WatchlistSink watchlistEvents, final Function1 watchFlow, final Clock2 lifecycleEvents, final Function1 statusFlow) {
        Intrinsics.A(watchEvents, "watchEvents");
        Intrinsics.A(watchlistEvents, "watchlistEvents");
        this.session = session;
        this.watchEvents = watchEvents;
        this.watchlistEvents = watchlistEvents;
        this.watchFlow = watchFlow;
        this.lifecycleEvents = lifecycleEvents;
        this.statusFlow = statusFlow;
    }

    /** The router's view: the service, its state now (lifecycleEvents), whether it can take tracking (watchFlow). */
    @Override
    public AuthState2 getConnector() {
        return session;
    }

    @Override
    public Clock2 getHealth() {
        return lifecycleEvents;
    }

    @Override
    public Object isAvailable(kotlin.coroutines.Continuation<? super Boolean> completion) {
        return watchFlow.invoke(completion);
    }
}
