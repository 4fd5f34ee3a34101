// Stand-in for kotlinx.coroutines.flow.StateFlow under its minified name.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

/** A state flow: kotlinx-coroutines' own StateFlow, whose replay cache has the minified name a. */
public interface io1 extends ZY, kotlinx.coroutines.flow.StateFlow {
    /** The minified name of getReplayCache. */
    List a();

    @Override
    default List getReplayCache() {
        return a();
    }

    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return b(aZ.of(collector), ForeignContinuation.of(continuation));
    }
}
