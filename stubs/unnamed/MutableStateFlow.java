// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its renamed names.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow as the Java code holds it. The state itself lives in a kotlinx-coroutines
 * MutableStateFlow (or, for a state flow shared from an upstream flow, a read-only StateFlow), so
 * Kotlin collectors and Java callers see the same values. Instances are always made as
 * {@link ko1}, the minified name, so that casts to either name hold.
 */
public class MutableStateFlow implements ActiveState, MutableStateSource {
    private final StateFlow delegate;

    MutableStateFlow(StateFlow delegate) {
        this.delegate = delegate;
    }

    /** A new state flow holding the given value. */
    public static ko1 of(Object initialValue) {
        return new ko1(StateFlowKt.MutableStateFlow(initialValue));
    }

    /** A read-only view of a kotlinx-coroutines state flow under the renamed names. */
    public static ko1 readOnly(StateFlow stateFlow) {
        return new ko1(stateFlow);
    }

    private kotlinx.coroutines.flow.MutableStateFlow mutable() {
        if (!(delegate instanceof kotlinx.coroutines.flow.MutableStateFlow)) {
            throw new UnsupportedOperationException("This state flow is read-only");
        }
        return (kotlinx.coroutines.flow.MutableStateFlow) delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        mutable().setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object update) {
        return mutable().compareAndSet(expected, update);
    }

    /** The minified name of compareAndSet. */
    public final boolean i(Object expected, Object update) {
        return compareAndSet(expected, update);
    }

    /**
     * Sets the value when the current one is the expected one; a null expected value sets it
     * whatever the current one is (as setValue does).
     */
    public final boolean setState(Object expected, Object update) {
        if (expected == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expected, update);
    }

    /** The minified name of {@link #setState}. */
    public final boolean k(Object expected, Object update) {
        return setState(expected, update);
    }

    /** The minified name of setValue. */
    public final void j(Object value) {
        setValue(value);
    }

    @Override
    public List a() {
        return delegate.getReplayCache();
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return mutable().emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return mutable().tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return mutable().getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        mutable().resetReplayCache();
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ')';
    }

    // The live player's names.

    /** The renamed code's view of a kotlinx-coroutines mutable state flow that Kotlin code holds. */
    public static ko1 wrap(kotlinx.coroutines.flow.MutableStateFlow state) {
        return new ko1(state);
    }

    /** The live player's name of {@link #setState}: a null expected value sets the value outright. */
    public final boolean updateState(Object expected, Object update) {
        return setState(expected, update);
    }
}
