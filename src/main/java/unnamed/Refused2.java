/*
 * KeySetResult value wrapping a KeySetStatus refusal; toString prints it as "Refused(...)".
 */
package unnamed;

public final /* data */ class Refused2 implements KeySetResult {

    public final KeySetStatus refusal;

    public Refused2(KeySetStatus refusal) {
        this.refusal = refusal;
    }

    @Override
    public final int hashCode() {
        return this.refusal.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused2)) {
            return false;
        }
        Refused2 refused = (Refused2) obj;
        // Refusals are matched by reference, and hashCode throws if refusal is null.
        return this.refusal == refused.refusal;
    }

    @Override
    public final String toString() {
        return "Refused(refusal=" + this.refusal + ")";
    }
}
