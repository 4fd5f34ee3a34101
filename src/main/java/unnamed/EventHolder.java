package unnamed;

/** Holds a state reference and a shared event stream. */
public final class EventHolder {
    /**
     * Replay of 1 with DROP_OLDEST: a new collector gets the last event, and emitting never waits
     * for slow collectors.
     */
    public final EventStream events = SharedFlows.mutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);

    /**
     * Left null until assigned from outside.
     */
    public StateStream state;
}
