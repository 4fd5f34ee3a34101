package unnamed;

/**
 * Compose's stability flag of {@link ImageCredentialSources} ($stable), which the application
 * reads where it builds them (the read only makes sure the class is initialised). 0: stable.
 */
public final class StabilityFlags {
    public static final int stable = 0;

    private StabilityFlags() {
    }
}
