// Stand-in for the Compose compiler's NoWhenBranchMatchedException helper under the renamed name WhenOutlines.
package unnamed;

/** The exception of a composable's unmatched when, as {@link HashUtils#noBranchMatched}. */
public class WhenOutlines {
    protected WhenOutlines() {
    }

    public static RuntimeException noBranch(int key, Composer composer, boolean isNode) {
        return HashUtils.noBranchMatched(key, composer, isNode);
    }
}
