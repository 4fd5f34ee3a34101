// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Another name of {@link ContinuationImpl}. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public ContinuationFrame(kotlin.coroutines.Continuation<?> completion, CoroutineContext context) {
        super(completion, context);
    }
}
