package unnamed;

/** A saved source whose sign-in failed ("Login failed"). One of the source health states ({@link HealthState}). */
public final class NotSignedInState implements HealthState {
    public static final NotSignedInState INSTANCE = new NotSignedInState();

    private NotSignedInState() {
    }

    @Override
    public String toString() {
        return "NotSignedInState";
    }
}
