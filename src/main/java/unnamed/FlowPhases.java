package unnamed;

/** The update flow at rest: no update dialog is shown. */
public final class FlowPhases implements FlowPhase {
    public static final FlowPhases INSTANCE = new FlowPhases();

    /** A check or download stopped with the activity leaves the flow at rest. */
    public static final FlowPhases STOPPED = INSTANCE;

    private FlowPhases() {
    }

    @Override
    public String toString() {
        return "Rest";
    }
}
