/*
 * Suspend lambda that clears RunningTotals for a key. invoke builds a fresh copy through create
 * holding the key, then runs that copy's body at once with Unit. The body calls
 * RunningTotals.clearTotals with the captured repository, source and key. invoke ignores the
 * body's return value and always returns Unit.
 */
package unnamed;

public final class SyncSuspendFunction extends LambdaImpl implements Function2 {
    public Object value;

    public SyncSuspendFunction(RunningTotals repository, AuthState2 source, Continuation continuation){
        super(2, continuation);
        this.repository = repository;
        this.source  = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KeyResolver key = (KeyResolver) p1;
        SyncSuspendFunction cont = (SyncSuspendFunction) this.create((Continuation) p2, key);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        SyncSuspendFunction cont = new SyncSuspendFunction(repository, source, completion);
        cont.value = value;
        return cont;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed result holds a failure, before any totals are
        // cleared.
        ResultKt.throwOnFailure(result);
        KeyResolver key = (KeyResolver)this.value;
        RunningTotals.clearTotals(repository, source, key);
        return Unit.INSTANCE;
    }

    public final RunningTotals repository;
    public final AuthState2 source;
}
