// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (rememberLazyListState) under its minified name uj0.
package unnamed;

/** The minified holder of {@code rememberLazyListState}. */
public final class uj0 {
    private uj0() {
    }

    /**
     * {@code rememberLazyListState()} in its compiled form; the first argument is the initial first
     * visible item (0 when defaulted), the last the default flags.
     */
    public static tj0 a(int firstVisibleItemIndex, Composer composer, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof tj0) {
            return (tj0) remembered;
        }
        tj0 state = new tj0((defaults & 1) != 0 ? 0 : firstVisibleItemIndex);
        composer.updateRememberedValue(state);
        return state;
    }
}
