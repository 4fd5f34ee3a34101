// Stand-in for kotlinx.coroutines.flow.Flow under its minified name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The minified name of {@link Flow}: its collect is named b and takes an {@link aZ}. */
public interface ZY extends Flow {
    /** The minified name of collect. */
    Object b(aZ collector, uD continuation);

    @Override
    default Object collect(SuspendInvoker collector, Continuation continuation) {
        return b(aZ.of(collector), ForeignContinuation.of(continuation));
    }

    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return b(aZ.of(collector), ForeignContinuation.of(continuation));
    }

    /** The flow itself when it has the renamed names, else one that collects the given flow. */
    static ZY of(kotlinx.coroutines.flow.Flow flow) {
        if (flow == null || flow instanceof ZY) {
            return (ZY) flow;
        }
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
