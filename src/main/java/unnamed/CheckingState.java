package unnamed;

/** The update flow is checking the update listing. */
public final class CheckingState implements FlowPhase {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
