// Stand-in for kotlin.coroutines.Continuation: adapts one made by Kotlin code to the renamed names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a continuation that Kotlin code or kotlinx-coroutines made (a coroutine, a Kotlin state
 * machine) so that Java state machines, which take the renamed continuation types, can complete
 * into it. Resuming the wrapper resumes the wrapped continuation.
 */
public final class ForeignContinuation implements uD {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ForeignContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** Returns the continuation itself when it already has the renamed types, else a wrapper. */
    @SuppressWarnings("unchecked")
    public static uD of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof uD) {
            return (uD) continuation;
        }
        return new ForeignContinuation((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
