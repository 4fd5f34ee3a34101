// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under a renamed name.
package unnamed;

import java.util.List;

/** A read-only view of a state flow (asStateFlow): it reads and collects, and never sets. */
public class StateFlowAdapter<T> implements io1 {
    public final io1 source;

    public StateFlowAdapter(io1 source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) source.getValue();
    }

    @Override
    public List a() {
        return source.a();
    }

    @Override
    public Object b(aZ collector, uD continuation) {
        return source.b(collector, continuation);
    }

    @Override
    public String toString() {
        return source.toString();
    }

    // the read-only view of a state flow that Kotlin callers hold by its real type.
    /** A read-only view of any kotlinx state flow. */
    public StateFlowAdapter(kotlinx.coroutines.flow.StateFlow source) {
        this(source instanceof io1 ? (io1) source : MutableStateFlow.readOnly(source));
    }
}
