/*
 * Failed check result carrying one issue. Equality compares that reason by reference, and hashing
 * calls it, so a null reason makes hashCode throw.
 */
package unnamed;

public final class Failure implements LogoCheckResult {

    public final InkIssue reason;

    public Failure(InkIssue reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;

        Failure that = (Failure) other;

        return reason == that.reason;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Fail(reason=" + reason + ")";
    }
}
