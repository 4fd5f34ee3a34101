package unnamed;

/** The companion of {@link TrustScope}; it has no members. */
public final class TrustScopeCompanion {
}
