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

    // Added for HomeViewModel2.
    /**
     * The source-priority list's element for a library kind (HomeViewModel2's default list). MY
     * READING: the kind itself, as FlowMapper kind 17 emits the stored text parsed into kinds.
     */
    public static Object d(Object kind) {
        return kind;
    }

    // Compose's TextRange constrain (TextRangeKt), merged under this name.
    /** The packed text range with its start and end each held within 0..length. */
    public static long n(int length, long range) {
        int start = Math.max(0, Math.min(Sentinels.rawStart(range), length));
        int end = Math.max(0, Math.min(Sentinels.rawEnd(range), length));
        return Sentinels.pack(start, end);
    }
}
