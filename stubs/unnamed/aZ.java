// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector: kotlinx-coroutines' own FlowCollector, whose emit has the minified name n in
 * Java collectors. It is also the app's {@link SuspendInvoker}, the renamer's other name for it,
 * which collects values of any type; T only records what a caller means to emit.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface aZ<T> extends FlowCollector<Object>, SuspendInvoker {
    /** The minified name of emit. */
    Object n(Object value, uD continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return n(value, ForeignContinuation.of(continuation));
    }

    @Override
    default Object callSuspend(Object value, Continuation continuation) {
        return n(value, ForeignContinuation.of(continuation));
    }

    /** The collector itself when it has the renamed names, else one that emits into it. */
    static aZ of(Object collector) {
        if (collector == null || collector instanceof aZ) {
            return (aZ) collector;
        }
        if (collector instanceof FlowCollector) {
            FlowCollector target = (FlowCollector) collector;
            return (value, continuation) -> target.emit(value, continuation);
        }
        if (collector instanceof SuspendInvoker) {
            SuspendInvoker target = (SuspendInvoker) collector;
            return (value, continuation) -> target.callSuspend(value, continuation);
        }
        throw new ClassCastException(collector.getClass().getName() + " is not a flow collector");
    }
}
