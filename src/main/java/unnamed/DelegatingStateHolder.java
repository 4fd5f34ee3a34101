/*
 * Wraps a MutableState so that reads and writes pass straight to the wrapped state.
 * getCoroutineContext returns the separate context object given at construction.
 */
package unnamed;

public final class DelegatingStateHolder implements MutableState, ScopeContext {
    public final MutableState delegate;
    public final CoroutineContext2 owner;

    public DelegatingStateHolder(MutableState state, CoroutineContext2 manager) {
        this.delegate = state;
        this.owner = manager;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.owner;
    }
}
