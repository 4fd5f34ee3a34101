// Stand-in for kotlinx.coroutines.flow.Flow under its minified name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The minified name of {@link Flow}: its collect is named b. Some flows declare b with the
 * collector as {@link aZ}, others as {@link SuspendInvoker}; the two defaults call each other, so a
 * flow overrides one of them (and must override one).
 */
public interface ZY extends Flow {
    /** The minified name of collect. */
    default Object b(aZ collector, uD continuation) {
        return b((SuspendInvoker) collector, continuation);
    }

    /** The minified name of collect, with the app's collector type. */
    default Object b(SuspendInvoker collector, uD continuation) {
        return b(aZ.of(collector), continuation);
    }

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
        return new ZY() {
            @Override
            public Object b(aZ collector, uD continuation) {
                return flow.collect(collector, continuation);
            }

            @Override
            public String toString() {
                return flow.toString();
            }
        };
    }

    // Added for FlowTransformer.
    /** collect (b) under the name FlowTransformer calls its upstream by. */
    default Object transform(SuspendInvoker collector, uD continuation) {
        return b(collector, continuation);
    }
}
