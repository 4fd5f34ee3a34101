package unnamed;

/**
 * What a signing-certificate check found, in the order its readers switch on: the expected signer,
 * another signer, no signer, the check failed, or its native library could not be used. The app's
 * verifier reports the last two both as an error; the update installer lets an install go on
 * when only the library is unavailable.
 */
public enum SignerCheckResult {
    VALID,
    MISMATCH,
    ABSENT,
    ERROR,
    LIBRARY_UNAVAILABLE
}
