package unnamed;

/**
 * Why the connections broker refused a call: the error code of its JSON body ({@link #wireCode}),
 * or, without one, the one its HTTP status stands for. The token refresher and the Trakt
 * connection service tell the codes apart by position, so the order is fixed: 6 is the one that
 * carries a retry-after hint, 7 to 9 and 11 are the broker's or Trakt's own failures (worth another
 * try), 3 makes the device link start over, and the others end the attempt. BrokerClient names it
 * FailureMarker.
 */
public enum FailureCode {
    INVALID_REQUEST("invalid_request"),
    INVALID_ENTITLEMENT("invalid_entitlement"),
    REFRESH_REJECTED("refresh_rejected"),
    BINDING_MISMATCH("binding_mismatch"),
    NOT_ENTITLED("not_entitled"),
    NOT_CONFIGURED("not_configured"),
    RATE_LIMITED("rate_limited"),
    INTERNAL("internal"),
    UPSTREAM_ERROR("upstream_error"),
    UPSTREAM_BUSY("upstream_busy"),
    NOT_FOUND("not_found"),
    UNKNOWN(null);

    /** The code in the broker's error body, or null for the catch-all. */
    public final String wireCode;

    FailureCode(String wireCode) {
        this.wireCode = wireCode;
    }
}
