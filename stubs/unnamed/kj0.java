// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under a minified name.
package unnamed;

/** The minified holder of {@code updateChangedFlags}. */
public final class kj0 {
    private kj0() {
    }

    /** The changed flags a restarted composable passes on, as the served runtime computes them. */
    public static int G(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
