package unnamed;

/**
 * The companion of {@link PendingActivation}; it holds nothing.
 */
public final class PendingActivationCompanion {
}
