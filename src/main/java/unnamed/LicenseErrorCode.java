/*
 * Enumerates license error outcomes; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum LicenseErrorCode {
    INVALID_REQUEST,
    INVALID_KEY,
    INVALID_DEVICE,
    REVOKED,
    EXPIRED,
    CAP_REACHED,
    RATE_LIMITED,
    ACTIVATION_CONFLICT,
    UPGRADE_REQUIRED,
    NONCE_EXPIRED;

    LicenseErrorCode() {}
}
