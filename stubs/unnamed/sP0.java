// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its minified name, holding a served-runtime state.
package unnamed;

/** The state that {@code mutableStateOf} makes: a served-runtime snapshot state under the tree's state names. */
public final class sP0 implements OG0, MutableValue, MutableIntState {
    /** The served runtime's state that records reads and writes. */
    public final androidx.compose.runtime.MutableState<Object> runtime;

    public sP0(Object initial, androidx.compose.runtime.SnapshotMutationPolicy<Object> policy) {
        this.runtime = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, policy);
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
