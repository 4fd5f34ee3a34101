// Stand-in for androidx.compose.runtime.CompositionLocalKt (CompositionLocalProvider) under a minified name.
package unnamed;

/** The minified holder of {@code CompositionLocalProvider}. */
public final class g01 {
    private g01() {
    }

    /** Composes {@code content} with {@code values} provided. */
    @SuppressWarnings("unchecked")
    public static void I(iZ0[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].toRuntime();
        }
        composer.runtime.startProviders(provided);
        FunctionCalls.call(content, composer, (changed >> 3) & 14);
        composer.runtime.endProviders();
    }

    /**
     * Coroutines part: Channel(capacity, onBufferOverflow, onUndeliveredElement) in its compiled
     * default-argument form (see FlowUtil.createChannel).
     */
    public static Channel2 G(int capacity, int defaults, Object onBufferOverflow) {
        return FlowUtil.createChannel(capacity, defaults, onBufferOverflow);
    }
}
