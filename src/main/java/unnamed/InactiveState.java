package unnamed;

/** A saved source that is turned off ("Disabled"). One of the source health states ({@link HealthState}). */
public final class InactiveState implements HealthState {
    public static final InactiveState INSTANCE = new InactiveState();

    private InactiveState() {
    }

    @Override
    public String toString() {
        return "InactiveState";
    }
}
