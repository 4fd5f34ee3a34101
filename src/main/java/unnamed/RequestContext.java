/*
 * Bundles a request function, a CompletableDeferred, a coroutine scope and the caller's coroutine
 * context. Only the context is null-checked, and the function is cast to LambdaImpl, so any other
 * Function2 fails with ClassCastException.
 */
package unnamed;

public final class RequestContext {
    public final LambdaImpl request;
    public final CompletableDeferred logger;
    public final CoroutineScope scope;
    public final CoroutineContext2 callerContext;

    public RequestContext(Function2 function2, CompletableDeferred completableDeferred, CoroutineScope coroutineScope, CoroutineContext2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.request = (LambdaImpl) function2;
        this.logger = completableDeferred;
        this.scope = coroutineScope;
        this.callerContext = coroutineContext;
    }
}
