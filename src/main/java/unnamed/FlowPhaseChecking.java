package unnamed;

/** The installer's name of the update flow's checking phase: {@link CheckingState}. */
public final class FlowPhaseChecking {
    public static final CheckingState INSTANCE = CheckingState.INSTANCE;

    private FlowPhaseChecking() {
    }
}
