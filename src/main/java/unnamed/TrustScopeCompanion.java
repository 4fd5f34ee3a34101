package unnamed;

/** The companion of {@link TrustScope}; it holds nothing (the slug pattern is TrustScope's own). */
public final class TrustScopeCompanion {
}
