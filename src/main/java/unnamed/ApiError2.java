/*
 * Immutable error record implementing ErrorInfo, holding a required type and message plus an
 * optional cause, reason, HTTP status and error code name. Instances compare and hash over all six
 * fields. The mask constructor lets a caller drop any of the four optional values in one call
 * before delegating to the full constructor.
 */
package unnamed;

public final class ApiError2 implements ErrorInfo {
    public final ErrorType type;
    public final String message;
    public final Throwable cause;
    public final String reason;
    public final Integer httpStatus;
    public final String errorCodeName;

    /**
     * Bits of i clear optional values before delegating: 4 drops cause, 8 reason, 16 httpStatus
     * and 32 errorCodeName, and no other bit is tested. Example: i = 20 (4 | 16) keeps reason and
     * errorCodeName but stores a null cause and httpStatus.
     */
    public ApiError2(ErrorType type, String message, Throwable cause, String reason, Integer httpStatus, String errorCodeName, int i) {
        this(type, message, (i & 4) != 0 ? null : cause, (i & 8) != 0 ? null : reason,
                (i & 16) != 0 ? null : httpStatus,
                (i & 32) != 0 ? null : errorCodeName);
    }

    public ApiError2(ErrorType type, String message, Throwable cause, String reason, Integer httpStatus, String errorCodeName) {
        Cd0.A(type, "type");
        Cd0.A(message, "message");
        this.type = type;
        this.message = message;
        this.cause = cause;
        this.reason = reason;
        this.httpStatus = httpStatus;
        this.errorCodeName = errorCodeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiError2)) return false;
        ApiError2 other = (ApiError2) obj;
        // type is compared by reference, and the other five fields through Cd0.u.
        if (this.type != other.type) return false;
        if (!Cd0.u(this.message, other.message)) return false;
        if (!Cd0.u(this.cause, other.cause)) return false;
        if (!Cd0.u(this.reason, other.reason)) return false;
        if (!Cd0.u(this.httpStatus, other.httpStatus)) return false;
        if (!Cd0.u(this.errorCodeName, other.errorCodeName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, with each null optional field contributing 0; type is
        // dereferenced directly, so a null type would throw NullPointerException here.
        int result = type.hashCode() * 31;
        result = HashUtils.mixHash(message, result, 31);
        Throwable t = cause;
        result = (result + (t == null ? 0 : t.hashCode())) * 31;
        String r = reason;
        result = (result + (r == null ? 0 : r.hashCode())) * 31;
        Integer s = httpStatus;
        result = (result + (s == null ? 0 : s.hashCode())) * 31;
        String code = errorCodeName;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        // The text has the form Error(type=..., errorCodeName=...), with the final field and the
        // closing parenthesis added by StringUtils.appendTail.
        StringBuilder sb = new StringBuilder("Error(type=");
        sb.append(type);
        sb.append(", message=");
        sb.append(message);
        sb.append(", cause=");
        sb.append(cause);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", httpStatus=");
        sb.append(httpStatus);
        sb.append(", errorCodeName=");
        return StringUtils.appendTail(sb, errorCodeName, ")");
    }
}
