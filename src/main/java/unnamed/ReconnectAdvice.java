/*
 * Value object carrying one account label, with equality, hashing and text form all derived from
 * that label alone.
 */
package unnamed;

public final class ReconnectAdvice implements Source3 {
    public final String accountLabel;

    public ReconnectAdvice(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconnectAdvice)) {
            return false;
        }
        ReconnectAdvice other = (ReconnectAdvice) obj;
        return Intrinsics.areEqual(this.accountLabel, other.accountLabel);
    }

    @Override
    public final int hashCode() {
        // Calls the label's own hashCode, so the label must be non-null for any instance that gets
        // hashed.
        return this.accountLabel.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ReconnectAdvised(accountLabel="), this.accountLabel, ")");
    }
}
