/*
 * Health state for an error, with a non-null message. Equality and hash depend only on the
 * message, and toString gives, for example, "Error(message=timeout)".
 */
package unnamed;

public final class ErrorState2 implements HealthState {
    public final String message;

    public ErrorState2(String message) {
        // Rejecting null here is what lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorState2) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendValue(new StringBuilder("Error(message="), this.message, ")");
    }
}
