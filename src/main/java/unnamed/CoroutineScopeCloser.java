/*
 * Wraps a coroutine context as a closeable scope, so close(), for example at the end of
 * try-with-resources, cancels its job through MediaUtils.cancelJob with a null cause.
 */
package unnamed;

public final class CoroutineScopeCloser implements AutoCloseable, ScopeContext, tv {
    public final CoroutineContext2 coroutineContext;

    public CoroutineScopeCloser(CoroutineContext2 coroutineContext2) {
        Intrinsics.A(coroutineContext2, "coroutineContext");
        this.coroutineContext = coroutineContext2;
    }

    @Override
    public final void close() {
        MediaUtils.cancelJob(this.coroutineContext, null);
    }

    @Override // unnamed.ScopeContext
    public final CoroutineContext2 getCoroutineContext() {
        return this.coroutineContext;
    }
}
