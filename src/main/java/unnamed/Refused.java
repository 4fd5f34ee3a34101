/*
 * Immutable Outcome that holds only the UnresolvedReason for a refusal.
 */
package unnamed;

/** Refused outcome carrying its reason. */
public final class Refused implements Outcome {
    public final UnresolvedReason reason;

    public Refused(UnresolvedReason reason) {
        this.reason = reason;
    }

    public final UnresolvedReason getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Refused)) {
            return false;
         } else {
            Refused that = (Refused)other;
            // Reasons compare with ==, so two Refused values are equal only when they hold the
            // same reason instance; hashCode delegates to that reason to match.
            return this.reason == that.reason;
         }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
