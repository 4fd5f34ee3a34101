// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (internal to kotlinx-coroutines) under its own name in unnamed.
package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown by a collector to stop collecting early (first(), take()); the owner tells which collector threw it. */
public class AbortFlowException extends CancellationException {
    /** The collector that stopped its flow. */
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Control flow, not an error: no stack trace is needed.
        return this;
    }
}
