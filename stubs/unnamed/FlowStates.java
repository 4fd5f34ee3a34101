// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState as the compiled composables call it.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Collects flows into served-runtime states while in composition. */
public final class FlowStates {
    private FlowStates() {
    }

    /** {@code StateFlow.collectAsState()}. */
    @SuppressWarnings("unchecked")
    public static OG0 collect(Object flow, Object composer) {
        androidx.compose.runtime.Composer runtime = ((Composer) composer).runtime;
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return new StateView(androidx.compose.runtime.SnapshotStateKt.collectAsState(
                    (kotlinx.coroutines.flow.StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, runtime, 0, 0));
        }
        // A flow that is not a StateFlow is collected here with null as its first value, whereas
        // the library's collectAsState without an initial value accepts only a StateFlow.
        return collect(flow, null, composer);
    }

    /** {@code Flow.collectAsState(initial)}. */
    @SuppressWarnings("unchecked")
    public static OG0 collect(Object flow, Object initial, Object composer) {
        androidx.compose.runtime.Composer runtime = ((Composer) composer).runtime;
        return new StateView(androidx.compose.runtime.SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.Flow<Object>) flow, initial, EmptyCoroutineContext.INSTANCE, runtime, 0, 0));
    }

    /** An animated value that settles at once on {@code target}. */
    public static OG0 settled(Object target, Object composer) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        sP0 state;
        if (remembered instanceof sP0) {
            state = (sP0) remembered;
        } else {
            state = gi0.S(target);
            c.updateRememberedValue(state);
        }
        if (!java.util.Objects.equals(state.getValue(), target)) {
            state.setValue(target);
        }
        return state;
    }
}
