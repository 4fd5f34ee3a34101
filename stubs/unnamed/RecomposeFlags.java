// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under a renamed name.
package unnamed;

/** Another holder name of {@code updateChangedFlags}. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return kj0.G(flags);
    }

    public static int changedFlags(int flags) {
        return kj0.G(flags);
    }
}
