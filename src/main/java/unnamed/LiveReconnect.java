/*
 * Immutable snapshot of one reconnect attempt for a live channel. It holds the phase, the attempt
 * number out of maxAttempts, the channel title, an optional error type, message and reason, and a
 * quiet flag. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class LiveReconnect {
    public final ReconnectPhase phase;
    public final int attempt;
    public final int maxAttempts;
    public final String channelTitle;
    public final ErrorType errorType;
    public final String message;
    public final String reason;
    public final boolean quiet;

    // Bits 4-7 of defaultsMask replace the optional arguments with their defaults
    public LiveReconnect(ReconnectPhase phase, int attempt, int maxAttempts, String channelTitle, ErrorType errorType, String message, String reason, boolean quiet, int defaultsMask) {
        // For example, a defaultsMask of 48 (16 + 32) nulls errorType and message but keeps reason
        // and quiet as passed. Bits below 16 are not read, so the first four values are always
        // taken as given.
        errorType = (defaultsMask & 16) != 0 ? null : errorType;
        message = (defaultsMask & 32) != 0 ? null : message;
        reason = (defaultsMask & 64) != 0 ? null : reason;
        // Bit 128 forces quiet to false whatever was passed.
        boolean quietValue = (defaultsMask & 128) == 0 ? quiet : false;
        this.phase = phase;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.channelTitle = channelTitle;
        this.errorType = errorType;
        this.message = message;
        this.reason = reason;
        this.quiet = quietValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiveReconnect)) return false;
        LiveReconnect other = (LiveReconnect) obj;
        if (this.phase != other.phase) return false;
        if (this.attempt != other.attempt) return false;
        if (this.maxAttempts != other.maxAttempts) return false;
        if (!Intrinsics.areEqual(this.channelTitle, other.channelTitle)) return false;
        // phase and errorType are compared by reference, while the strings use null-tolerant
        // equals.
        if (this.errorType != other.errorType) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.reason, other.reason)) return false;
        return this.quiet == other.quiet;
    }

    @Override
    public final int hashCode() {
        // phase, attempt and maxAttempts are chained with the usual times-31 step before
        // channelTitle is folded in.
        int result = ((this.phase.hashCode() * 31 + this.attempt) * 31 + this.maxAttempts) * 31;
        int combined = HashUtils.combine(this.channelTitle, result, 31);
        ErrorType errorType = this.errorType;
        // Each nullable field adds 0 when null, so a reconnect without errorType, message and
        // reason still hashes deterministically.
        int result2 = (combined + (errorType == null ? 0 : errorType.hashCode())) * 31;
        String message = this.message;
        int result3 = (result2 + (message == null ? 0 : message.hashCode())) * 31;
        String reason = this.reason;
        // quiet adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        return ((result3 + (reason == null ? 0 : reason.hashCode())) * 31) + (this.quiet ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveReconnect(phase=");
        sb.append(this.phase);
        sb.append(", attempt=");
        sb.append(this.attempt);
        sb.append(", maxAttempts=");
        sb.append(this.maxAttempts);
        sb.append(", channelTitle=");
        sb.append(this.channelTitle);
        sb.append(", errorType=");
        sb.append(this.errorType);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", quiet=");
        return HashUtils.appendBoolean(sb, this.quiet, ")");
    }
}
