/*
 * Enumerates ten error kinds a failed API call can be classed into, plus one shared companion
 * object.
 */
package unnamed;

public enum ApiErrorKind {
    UNAUTHORISED,
    UNAUTHORISED_SUPPRESSED,
    ROUTE_HELD,
    ROUTE_UNAVAILABLE,
    NOT_FOUND,
    DISABLED,
    NETWORK,
    INVALID_REQUEST,
    SERVER_ERROR,
    MALFORMED_BODY;

    public static final ApiErrorKindCompanion Companion = new ApiErrorKindCompanion();
}
