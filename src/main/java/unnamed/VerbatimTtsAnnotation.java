/*
 * Value type holding one verbatim string; two instances are equal when their strings match,
 * including when both are null.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerbatimTtsAnnotation)) {
                return false;
            }
            final VerbatimTtsAnnotation other = (VerbatimTtsAnnotation) obj;
            if (!Intrinsics.areEqual((Object) this.verbatim, (Object) other.verbatim)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the string's own hash, consistent with equals for non-null values.
        return this.verbatim.hashCode();
    }

    public final String toString() {
        // Produces VerbatimTtsAnnotation(verbatim=...), with the closing parenthesis added by the
        // helper.
        return DataClassSupport.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
