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

    // Kotlin layer: buildList's builder functions (kotlin.collections.CollectionsKt), merged under this name.

    /** createListBuilder. */
    public static mm0 Z() {
        return new mm0();
    }

    /** build: ends building and returns the list, now read-only. */
    public static mm0 Y(mm0 builder) {
        return builder.build();
    }

    /** listOf(element): a read-only list of one element. */
    public static java.util.List m0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    // Serialization layer: the Json { } factory (kotlinx.serialization.json.JsonKt.Json with the
    // default "from"), merged under this name.

    /** A Json with the default settings changed by {@code builderAction}, which receives a Ce0. */
    public static af0 N(Object builderAction) {
        Ce0 builder = new Ce0(ve0.d.configuration);
        FunctionCalls.call(builderAction, builder);
        return new ElementDecoder(builder.build());
    }
}
