package unnamed;

/** The downloaded update is ready to hand to the system installer. */
public final class ReadyState implements FlowPhase {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
