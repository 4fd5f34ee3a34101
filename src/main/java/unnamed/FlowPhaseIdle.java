package unnamed;

/** The installer's name of the update flow at rest (no dialog): {@link FlowPhases}. */
public final class FlowPhaseIdle {
    public static final FlowPhases INSTANCE = FlowPhases.INSTANCE;

    private FlowPhaseIdle() {
    }
}
