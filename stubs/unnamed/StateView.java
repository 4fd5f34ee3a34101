// Stand-in helper for a served-runtime State seen under the tree's state names (collectAsState, animate*AsState results).
package unnamed;

/** A read-only view of a served-runtime state; writing it is not allowed. */
public final class StateView implements OG0, MutableValue {
    private final androidx.compose.runtime.State<?> runtime;

    public StateView(androidx.compose.runtime.State<?> runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object getValue() {
        return runtime.getValue();
    }

    @Override
    public void setValue(Object value) {
        if (runtime instanceof androidx.compose.runtime.MutableState) {
            @SuppressWarnings("unchecked")
            androidx.compose.runtime.MutableState<Object> writable = (androidx.compose.runtime.MutableState<Object>) runtime;
            writable.setValue(value);
        } else {
            throw new UnsupportedOperationException("read-only state");
        }
    }
}
