package unnamed;

/** The update flow at rest: no update dialog is shown. */
public final class FlowPhases implements FlowPhase {
    public static final FlowPhases INSTANCE = new FlowPhases();

    private FlowPhases() {
    }

    @Override
    public String toString() {
        return "Rest";
    }
}
