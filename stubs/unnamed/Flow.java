// Stand-in for kotlinx.coroutines.flow.Flow under its renamed names.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold flow: kotlinx-coroutines' own Flow, so Kotlin code collects it as any other. Java flows
 * implement collect with the app's collector type {@link SuspendInvoker}; a Kotlin collector is
 * adapted to it.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow {
    /** Collects into a Java collector; returns COROUTINE_SUSPENDED when it suspends. */
    Object collect(SuspendInvoker collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return collect((SuspendInvoker) aZ.of(collector), (Continuation) ForeignContinuation.of(continuation));
    }
}
