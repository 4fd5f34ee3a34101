package unnamed;

/** A saved source whose health has not been checked ("—"). One of the source health states ({@link HealthState}). */
public final class UnknownState implements HealthState {
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
    }

    @Override
    public String toString() {
        return "UnknownState";
    }
}
