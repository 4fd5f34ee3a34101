package unnamed;

/**
 * What {@link SignatureCheck} found, in the order the verifier reads it: the expected signer,
 * another signer, no signer, the native check reported a failure, or it answered a code this app
 * does not know. The verifier reports the last two both as an error.
 */
public enum SignatureCheckResult {
    MATCH,
    MISMATCH,
    NO_SIGNERS,
    CHECK_FAILED,
    UNKNOWN_ANSWER
}
