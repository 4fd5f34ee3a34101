/*
 * Coroutine body that sets an EnableState's flag: invoke binds a fresh copy to the given
 * continuation and runs it at once, and invokeSuspend cancels the active task only when a
 * currently enabled state is turned off, then stores the flag and calls onChanged if one is set.
 */
package unnamed;

public final class EnableStateContinuation
extends LambdaImpl
implements Function2 {
    public final EnableState state;
    public final boolean enabled;

    public EnableStateContinuation(EnableState enableState, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.state = enableState;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ScopeContext scope = (ScopeContext)object;
        EnableStateContinuation continuation = (EnableStateContinuation)this.create((Continuation)object2, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new EnableStateContinuation(this.state, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        RuntimeHelpers.throwOnFailure(object);
        EnableState enableState = this.state;
        boolean bl = this.enabled;
        // Disabling cancels any task that is still running
        if (!bl && enableState.enabled) {
            Cancellable task = enableState.activeTask;
            if (task != null) {
                task.cancel();
            }
        }
        // Assigned after the cancel check because that check needs the old flag; setting it first
        // would make the check fail, so the task would never be cancelled.
        enableState.enabled = bl;
        BoundCallable onChanged = enableState.onChanged;
        if (onChanged != null) {
            ((Clock2)onChanged).invoke();
        }
        return Unit.INSTANCE;
    }
}
