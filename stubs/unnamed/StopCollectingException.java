// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under a renamed name.
package unnamed;

/** {@link AbortFlowException} under the name the dispatching collector throws. */
public final class StopCollectingException extends AbortFlowException {
    public StopCollectingException(Object owner) {
        super(owner);
    }
}
