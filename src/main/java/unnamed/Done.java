/*
 * A CheckState marking a finished check; its equality, hash and text all come from its single
 * result.
 */
package unnamed;

/**
 * A finished check holding its [result].
 */
public final class Done implements CheckState {

    public final CheckResult result;

    public Done(CheckResult result) {
        // A null result is rejected here, so hashCode can call result.hashCode without a check.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }
        Done done = (Done) other;
        return Intrinsics.areEqual(this.result, done.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(result=" + this.result + ")";
    }
}
