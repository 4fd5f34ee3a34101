/*
 * Wraps a continuation so it resumes with exactly the same results while reporting the context it
 * was given instead of the delegate's own.
 */
package unnamed;

/**
 * Continuation that forwards results to a delegate while exposing its own context.
 */
public final class DelegatingSubscriber implements Continuation, CoroutineStackFrame {

    public final Continuation delegate;
    public final CoroutineContext2 context;

    public DelegatingSubscriber(Continuation continuation, CoroutineContext2 coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // The delegate is exposed as the caller frame only when it implements CoroutineStackFrame;
        // otherwise null is returned.
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext2 getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
