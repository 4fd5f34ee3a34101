// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a minified name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Another name of {@link ContinuationImpl}. */
public abstract class wD extends ContinuationImpl {
    public wD(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public wD(kotlin.coroutines.Continuation<?> completion, CoroutineContext context) {
        super(completion, context);
    }
}
