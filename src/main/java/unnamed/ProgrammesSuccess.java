/*
 * Immutable result holding a single programme count, with equality and hashing based only on that
 * count.
 */
package unnamed;

public final class ProgrammesSuccess implements ProgrammesResult {
    public final int programmes;

    public ProgrammesSuccess(int programmes) {
        this.programmes = programmes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgrammesSuccess)) {
            return false;
        }
        return this.programmes == ((ProgrammesSuccess) obj).programmes;
    }

    public final int hashCode() {
        // The count itself serves as the hash, so two equal results always hash alike.
        return this.programmes;
    }

    public final String toString() {
        return StringUtils.appendAndToString(new StringBuilder("Success(programmes="), this.programmes, ")");
    }
}
