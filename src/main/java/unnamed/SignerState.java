package unnamed;

/**
 * What the check of the app's signing certificate found: the expected signer, another one, none,
 * or the check failed. The diagnostics report the lowercase name as "signer_state".
 */
public enum SignerState {
    VALID,
    MISMATCH,
    ABSENT,
    ERROR
}
