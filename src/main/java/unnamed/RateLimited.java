/*
 * AuthResponse value holding an optional retry delay in seconds, compared through Cd0.u.
 */
package unnamed;

public final /* data */ class RateLimited implements AuthResponse {

    public final Integer retryAfterSeconds;

    public RateLimited(Integer retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final int hashCode() {
        // A missing delay hashes to 0, as Integer 0 does, so RateLimited(null) and RateLimited(0)
        // share hash 0 but are unequal.
        return this.retryAfterSeconds == null ? 0 : this.retryAfterSeconds.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimited)) {
            return false;
        }
        RateLimited rateLimited = (RateLimited) obj;
        return Cd0.u(this.retryAfterSeconds, rateLimited.retryAfterSeconds);
    }

    @Override
    public final String toString() {
        return "RateLimited(retryAfterSeconds=" + this.retryAfterSeconds + ")";
    }
}
