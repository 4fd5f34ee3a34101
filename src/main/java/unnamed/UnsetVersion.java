package unnamed;

/**
 * A version bound that the licence token does not set.
 */
public final class UnsetVersion implements Config {
    public static final UnsetVersion INSTANCE = new UnsetVersion();

    private UnsetVersion() {
    }

    @Override
    public String toString() {
        return "Unset";
    }
}
