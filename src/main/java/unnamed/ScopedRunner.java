/*
 * Suspend lambda of arity two. Invoked with a scope, it makes a copy holding that scope and starts
 * two launches in it: a FrameTask from owner, frame and dispatcher, then a SwitchTask from owner
 * and switcher. It returns what the second launch returns.
 */
package unnamed;

public final class ScopedRunner extends LambdaImpl implements BinaryCallback {
    /**
     * Set only on copies made by create. invokeSuspend reads it, so invoke must go through create
     * first.
     */
    public Object scope;
    public final TaskOwner owner;
    public final Frame frame;
    public final DispatchingCallable2 dispatcher;
    public final SwitchedCoroutine switcher;

    public ScopedRunner(TaskOwner owner, Frame frame, DispatchingCallable2 dispatcher, SwitchedCoroutine switcher, ContinuationRef completion) {
        super(2, completion);
        this.owner = owner;
        this.frame = frame;
        this.dispatcher = dispatcher;
        this.switcher = switcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scopeContext = (ScopeContext) obj;
        // Each invoke builds a fresh instance with its own scope and continuation before running
        // the body.
        return ((ScopedRunner) create((ContinuationRef) obj2, scopeContext)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        DispatchingCallable2 dispatcher = this.dispatcher;
        SwitchedCoroutine switcher = this.switcher;
        Frame frame = this.frame;
        ScopedRunner scopedRunner = new ScopedRunner(this.owner, frame, dispatcher, switcher, completion);
        scopedRunner.scope = value;
        return scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before anything is launched.
        RuntimeHelpers.throwOnFailure(obj);
        ScopeContext scopeContext = (ScopeContext) this.scope;
        Frame frame = this.frame;
        DispatchingCallable2 dispatcher = this.dispatcher;
        TaskOwner owner = this.owner;
        CoroutineLauncher.launch(scopeContext, null, null, new FrameTask(owner, frame, dispatcher, null), 3);
        SwitchedCoroutine switcher = this.switcher;
        // Started after the FrameTask launch, in the same scope.
        return CoroutineLauncher.launch(scopeContext, null, null, new SwitchTask(owner, switcher, null), 3);
    }
}
