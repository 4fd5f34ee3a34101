package unnamed;

public final class WatchEventsHolder {
    public final Clock2 lifecycleEvents;
    public final AuthState2 session;
    public final LambdaImpl statusFlow;
    public final ScrobbleSink watchEvents;
    public final LambdaImpl watchFlow;
    public final WatchlistSink watchlistEvents;

    /**
     * Only watchEvents and watchlistEvents go through Intrinsics.A. The two Function1 arguments
     * must be LambdaImpl instances, or the casts below fail.
     */
    public WatchEventsHolder(final AuthState2 session, final ScrobbleSink watchEvents, final WatchlistSink watchlistEvents, final Function1 watchFlow, final Clock2 lifecycleEvents, final Function1 statusFlow) {
        Intrinsics.A(watchEvents, "watchEvents");
        Intrinsics.A(watchlistEvents, "watchlistEvents");
        this.session = session;
        this.watchEvents = watchEvents;
        this.watchlistEvents = watchlistEvents;
        this.watchFlow = (LambdaImpl)watchFlow;
        this.lifecycleEvents = lifecycleEvents;
        this.statusFlow = (LambdaImpl)statusFlow;
    }
}
