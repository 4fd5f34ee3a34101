/*
 * Represents a link failure with a message that can always be retried. Equality and hashing depend
 * only on the message.
 */
package unnamed;

public final class RetryableError implements LinkState {
    public final String message;

    public RetryableError(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryableError)) {
            return false;
        }
        // A null message makes equals throw, and hashCode too.
        if (!this.message.equals(((RetryableError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant 1231 is Java's hash of Boolean true. It stands in for the fixed canRetry
        // flag that toString shows.
        return (this.message.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("Error(message="), this.message, ", canRetry=true)");
    }
}
