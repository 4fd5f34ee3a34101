package unnamed;

/**
 * The companion of {@link LicenceTokenVerifier}; the verifier's constants are its own statics.
 */
public final class LicenceTokenVerifierCompanion {
}
