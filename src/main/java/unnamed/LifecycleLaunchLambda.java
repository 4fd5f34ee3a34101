/*
 * Coroutine body bound to a scope. invoke builds a fresh copy holding the given scope and runs it
 * at once. The body registers the owning LifecycleController with its registry when the registry
 * state is at least INITIALIZED, and cancels the scope's job otherwise.
 */
package unnamed;

public final class LifecycleLaunchLambda extends LambdaImpl implements Function2 {
    public Object value;
    public final LifecycleController owner;

    public LifecycleLaunchLambda(LifecycleController lifecycleController, Continuation continuation) {
        super(2, continuation);
        this.owner = lifecycleController;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments arrive as (scope, continuation), but create takes them as (continuation,
        // value); the scope becomes the new instance's value.
        LifecycleLaunchLambda lambda = (LifecycleLaunchLambda) create((Continuation) p2, (ScopeContext) p1);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        LifecycleLaunchLambda lambda = new LifecycleLaunchLambda(owner, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the incoming result holds a failure, before any registration happens.
        ResultKt.throwOnFailure(object);
        ScopeContext scope = (ScopeContext) value;
        LifecycleController controller = owner;
        LifecycleStateRegistry registry = controller.registry;
        // Register once the lifecycle is initialized; otherwise cancel the launching scope.
        if (registry.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            registry.register(controller);
        } else {
            MediaUtils.cancelJob(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
