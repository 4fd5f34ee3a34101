package unnamed;

/**
 * The companion of {@link DefaultsHolder} (the home rows' aggregator type): one shared instance,
 * {@link #a}, which is also the default value that ProvidedValueFactory kind 16 provides.
 */
public final class DefaultsCompanion {
    public static final DefaultsCompanion a = new DefaultsCompanion();

    private DefaultsCompanion() {
    }
}
