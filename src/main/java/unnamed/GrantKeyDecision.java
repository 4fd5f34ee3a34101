/*
 * Holds one AuthState2 sibling, which may be null, with value-style printing, hashing and
 * equality.
 */
package unnamed;

public final class GrantKeyDecision {
    public final AuthState2 siblingWithBlob;

    public GrantKeyDecision(AuthState2 sibling) {
        this.siblingWithBlob = sibling;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GrantKeyDecision(siblingWithBlob=");
        builder.append(this.siblingWithBlob);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        AuthState2 sibling = this.siblingWithBlob;
        // A null sibling hashes to 0.
        if (sibling == null) {
            return 0;
        }
        return sibling.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantKeyDecision)) {
            return false;
        }
        // Siblings are compared by reference. Identical references have the same hashCode, so the
        // hash rule stays consistent with this equality.
        return this.siblingWithBlob == ((GrantKeyDecision) obj).siblingWithBlob;
    }
}
