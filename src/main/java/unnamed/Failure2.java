/*
 * Value class for a failed refresh. equals compares code, status and the nullable
 * retryAfterSeconds, and hashCode and toString use the same three fields, so equal instances hash
 * alike.
 */
package unnamed;

public final class Failure2 implements RefreshResult2 {
    public final FailureCode code;
    public final int status;
    public final Integer retryAfterSeconds;

    public Failure2(FailureCode code, int status, Integer retryAfterSeconds) {
        this.code = code;
        this.status = status;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure2)) {
            return false;
        }
        Failure2 failure = (Failure2) other;
        // code is compared with != rather than equals.
        if (this.code != failure.code) {
            return false;
        }
        if (this.status != failure.status) {
            return false;
        }
        // The retry values, either of which may be null, go through Cd0.u.
        if (!Cd0.u(this.retryAfterSeconds, failure.retryAfterSeconds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (code hash × 31 + status) × 31 + retry hash, where a null retry adds 0. For
        // example, code hash 1, status 500 and a null retry give 531 × 31 = 16461.
        int i = ((this.code.hashCode() * 31) + this.status) * 31;
        Integer num = this.retryAfterSeconds;
        int hashCode = num == null ? 0 : num.hashCode();
        return i + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(code=");
        sb.append(this.code);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", retryAfterSeconds=");
        return StringUtils.appendValue(sb, this.retryAfterSeconds, ")");
    }
}
