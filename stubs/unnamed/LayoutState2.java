// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its readable renamed name, holding a served-runtime state.
package unnamed;

/**
 * The state that {@code mutableStateOf} makes: a served-runtime snapshot state under the tree's
 * state names ({@link sP0} is its minified name). Reads and writes go through the served runtime,
 * so a composable that reads it recomposes when it changes.
 */
public class LayoutState2 implements OG0, MutableValue, MutableIntState {
    /** The served runtime's state that records reads and writes. */
    public final androidx.compose.runtime.MutableState<Object> runtime;

    /**
     * A state holding {@code initial}. {@code policy} is a served-runtime mutation policy; any other
     * policy object (the first commit's own policy classes) compares values structurally.
     */
    @SuppressWarnings("unchecked")
    public LayoutState2(Object initial, Object policy) {
        this.runtime = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial,
                policy instanceof androidx.compose.runtime.SnapshotMutationPolicy
                        ? (androidx.compose.runtime.SnapshotMutationPolicy<Object>) policy
                        : androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return runtime.getValue();
    }

    @Override
    public void setValue(Object value) {
        runtime.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + runtime.getValue() + ")";
    }
}
