// Stand-in for the Compose compiler's no-branch-matched exit of a composable `when` under a renamed holder.
package unnamed;

/** {@link #unmatchedGroup}: as {@link HashUtils#illegalBranch}. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static RuntimeException unmatchedGroup(int key, Composer composer, boolean isNode) {
        return HashUtils.illegalBranch(key, composer, isNode);
    }
}
