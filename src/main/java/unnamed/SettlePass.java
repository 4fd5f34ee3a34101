/*
 * Immutable value made of a set of handled items, a BuildOutcome and an int budget. copyDefault
 * builds a modified copy, and equals, hashCode and toString use all three fields.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SettlePass {
    public final int budget;
    public final Set handled;
    public final BuildOutcome outcome;

    public SettlePass(Set handled, BuildOutcome outcome, int budget) {
        Intrinsics.checkNotNullParameter(handled, "handled");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.handled = handled;
        this.outcome = outcome;
        this.budget = budget;
    }

    /**
     * Each mask bit keeps a field from the original instead of the argument: 1 keeps handled, 2
     * keeps outcome and 4 keeps budget. Mask 5 therefore replaces only the outcome.
     */
    public static SettlePass copyDefault(SettlePass settlePass, LinkedHashSet set, BuildOutcome buildOutcome, int budget, int mask) {
        Set handled = set;
        if ((mask & 1) != 0) {
            handled = settlePass.handled;
        }
        if ((mask & 2) != 0) {
            buildOutcome = settlePass.outcome;
        }
        int newBudget = (mask & 4) != 0 ? settlePass.budget : budget;
        // A null argument for a field whose bit is clear still fails these checks.
        Intrinsics.checkNotNullParameter(handled, "handled");
        Intrinsics.checkNotNullParameter(buildOutcome, "outcome");
        return new SettlePass(handled, buildOutcome, newBudget);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettlePass)) {
            return false;
        }
        SettlePass settlePass = (SettlePass) obj;
        if (!Intrinsics.areEqual(this.handled, settlePass.handled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outcome, settlePass.outcome)) {
            return false;
        }
        return this.budget == settlePass.budget;
    }

    @Override
    public final int hashCode() {
        // Example: handled hash 2, outcome hash 3 and budget 4 give (3 + 2*31)*31 + 4 = 2019.
        return ((this.outcome.hashCode() + (this.handled.hashCode() * 31)) * 31) + this.budget;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettlePass(handled=");
        sb.append(this.handled);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", budget=");
        return StringUtils.appendInt(sb, this.budget, ")");
    }
}
