package unnamed;

public final class WatchEventsHolder {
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
}
