/*
 * Pairs a required build outcome with an optional set. Equality compares both through Cd0.u, and
 * it prints as "StagedBuild(outcome=…, stagedScope=…)".
 */
package unnamed;

import java.util.Set;

public final class StagedBuild {
    public final BuildOutcome outcome;
    public final Set stagedScope;

    public StagedBuild(BuildOutcome outcome, Set stagedScope) {
        Cd0.A(outcome, "outcome");
        this.outcome = outcome;
        this.stagedScope = stagedScope;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StagedBuild)) {
            return false;
        }
        StagedBuild stagedBuild = (StagedBuild) other;
        if (!Cd0.u(this.outcome, stagedBuild.outcome)) {
            return false;
        }
        return Cd0.u(this.stagedScope, stagedBuild.stagedScope);
    }

    public final int hashCode() {
        int outcomeHash = this.outcome.hashCode() * 31;
        Set set = this.stagedScope;
        // A null set adds 0, so StagedBuild(o, null) hashes to 31 × o.hashCode().
        return outcomeHash + (set == null ? 0 : set.hashCode());
    }

    public final String toString() {
        return "StagedBuild(outcome=" + this.outcome + ", stagedScope=" + this.stagedScope + ")";
    }
}
