/*
 * Flow phase holding one flag, with equality, hashing and toString all based on that flag alone.
 */
package unnamed;

public final class Permission implements FlowPhase {
    public final boolean notAllowedYet;

    public Permission(boolean notAllowedYet) {
        this.notAllowedYet = notAllowedYet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        return this.notAllowedYet == ((Permission) obj).notAllowedYet;
    }

    public final int hashCode() {
        // These are the constants Boolean.hashCode uses for true and false, so the hash matches
        // the boxed flag's.
        return this.notAllowedYet ? 1231 : 1237;
    }

    public final String toString() {
        return StringHelpers.finish(new StringBuilder("Permission(notAllowedYet="), this.notAllowedYet, ")");
    }
}
