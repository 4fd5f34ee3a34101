/*
 * Suspend lambda that sets the store's surfaceRefreshed key to true in the KeyResolver it
 * receives. invoke builds a fresh instance through create, binding the resolver and continuation,
 * then runs its body at once and returns Unit. create keeps the resolver on the new instance, so
 * the original lambda's value is not touched.
 */
package unnamed;

public final class SetFlagContinuation extends LambdaImpl implements Function2 {
    public final WatchlistStore source;
    public Object value;

    public SetFlagContinuation(WatchlistStore source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object resolver, Object continuation) {
        KeyResolver keyResolver = (KeyResolver) resolver;
        SetFlagContinuation task = (SetFlagContinuation) this.create((Continuation) continuation, keyResolver);
        Unit unit = Unit.a;
        task.invokeSuspend( unit );
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SetFlagContinuation task = new SetFlagContinuation( this.source, continuation );
        task.value = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.A(result);
        KeyResolver keyResolver = (KeyResolver) this.value;
        // Writes the flag even when it is already true.
        keyResolver.put(this.source.surfaceRefreshed, true);
        return Unit.a;
    }
}
