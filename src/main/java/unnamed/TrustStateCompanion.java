package unnamed;

/** The companion of {@link TrustState}; it has no members. */
public final class TrustStateCompanion {
}
