/*
 * Value pair of a SaveOutcome and an optional AuthState2, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class GrantWriteOutcome {
    public final SaveOutcome result;
    public final AuthState2 refusedBySibling;
    public GrantWriteOutcome(SaveOutcome result, AuthState2 refusedBySibling) {
        Intrinsics.A(result, "result");
        this.result = result;
        this.refusedBySibling = refusedBySibling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantWriteOutcome)) {
            return false;
        }
        GrantWriteOutcome it = (GrantWriteOutcome) obj;
        // Both fields are compared by reference, so two distinct objects that would be equal by
        // value do not match.
        if (this.result != it.result) {
            return false;
        }
        return this.refusedBySibling == it.refusedBySibling;
    }

    @Override
    public final int hashCode() {
        // A null refusedBySibling adds 0, so a result hash of 2 with no sibling gives 2 times 31,
        // which is 62.
        int result = this.result.hashCode() * 31;
        AuthState2 authState2 = this.refusedBySibling;
        return result + (authState2 == null ? 0 : authState2.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is GrantWriteResult.
        return "GrantWriteResult(result=" + this.result + ", refusedBySibling=" + this.refusedBySibling + ")";
    }
}
