/*
 * Wraps one refusal status; equality compares it by reference, and toString prints "Refused"
 * rather than the class name.
 */
package unnamed;

/**
 * A refused request.
 *
 * @property refusal the reason for the refusal.
 */
public final class Refused3 {

    public final KeySetStatus refusal;

    public Refused3(KeySetStatus refusal) {
        this.refusal = refusal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Refused3) && this.refusal == ((Refused3) other).refusal;
    }

    @Override
    public final int hashCode() {
        // refusal is dereferenced directly, so a null refusal throws here.
        return this.refusal.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(refusal=" + this.refusal + ")";
    }
}
