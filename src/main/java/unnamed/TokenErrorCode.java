/*
 * Thirteen error codes; declaration order fixes each ordinal(), so reordering changes any
 * ordinal-based values.
 */
package unnamed;

public enum TokenErrorCode {
    MALFORMED, BAD_ENCODING, WRONG_ALGORITHM, FORBIDDEN_HEADER, UNKNOWN_KID,
    BAD_SIGNATURE, BAD_CLAIMS, DEVICE_MISMATCH, NOT_YET_VALID, EXPIRED,
    NONCE_MISMATCH, BAD_LIFETIME, LICENCE_EXPIRY_ABSENT;

    TokenErrorCode() {
    }
}
