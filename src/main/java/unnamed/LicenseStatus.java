/*
 * Declares eight constants with no fields or behavior beyond their names and order.
 */
package unnamed;

public enum LicenseStatus {
    FEATURE_OFF,
    PLATFORM_UNSUPPORTED,
    UNLICENSED,
    DISABLED,
    NOT_FOUND,
    MISMATCH,
    UNAUTHORISED,
    UNAVAILABLE;

    LicenseStatus() {}
}
