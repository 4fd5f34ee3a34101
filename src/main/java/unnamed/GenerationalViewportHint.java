/*
 * Value pair of a generation number and a p12 hint. Equality needs both parts to match.
 */
package unnamed;

public final class GenerationalViewportHint {

    public final int generationId;
    public final p12 hint;

    public GenerationalViewportHint(int generationId, p12 hint) {
        // A null hint is rejected up front.
        Cd0.A(hint, "hint");
        this.generationId = generationId;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationalViewportHint)) {
            return false;
        }
        GenerationalViewportHint generationalViewportHint = (GenerationalViewportHint) obj;
        if (this.generationId != generationalViewportHint.generationId) {
            return false;
        }
        if (Cd0.u(this.hint, generationalViewportHint.hint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, generation 2 with a hint hash of 100 gives 100 + 62 = 162.
        return this.hint.hashCode() + (this.generationId * 31);
    }

    @Override
    public final String toString() {
        return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ')';
    }
}
