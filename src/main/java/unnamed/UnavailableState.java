/*
 * LoadState that carries only an UnavailableReason. Two states are equal when their reasons are
 * the same reference, and both the hash and the text form come from the reason.
 */
package unnamed;

public final class UnavailableState implements LoadState {
    public final UnavailableReason reason;

    public UnavailableState(UnavailableReason unavailableReason) {
        this.reason = unavailableReason;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnavailableState) && this.reason == ((UnavailableState) obj).reason;
    }

    @Override 
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override 
    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
