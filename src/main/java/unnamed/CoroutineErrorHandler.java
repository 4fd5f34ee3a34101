/*
 * Coroutine exception handler that first passes the throwable, together with a StateUpdater built
 * from its scope and owner, to Intrinsics.V. It then forwards the throwable to the handler found
 * under StreamMediaUtils.Key in the owner's context, and rethrows it when there is none.
 */
package unnamed;

public final class CoroutineErrorHandler extends FlowBuilder implements ErrorHandlerElement {
    public final ScopeHandle scope;
    public final ErrorOwner owner;

    public CoroutineErrorHandler(ScopeHandle scopeHandle, ErrorOwner errorOwner) {
        super(StreamMediaUtils.Key);
        this.scope = scopeHandle;
        this.owner = errorOwner;
    }

    @Override
    public final void handleException(CoroutineContext2 coroutineContext, Throwable th) {
        Intrinsics.V(th, new StateUpdater(this.scope, 8, this.owner));
        ErrorHandlerElement handler = (ErrorHandlerElement) this.owner.context.get(StreamMediaUtils.Key);
        if (handler == null) {
            throw sneakyThrow(th);
        }
        handler.handleException(coroutineContext, th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Generic erasure makes this cast unchecked, so any throwable, checked or not, leaves here
        // without a throws clause; the return type lets callers write throw sneakyThrow(th).
        throw (T) th;
    }
}
