package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

public final class CacheClearContinuation extends SuspendLambda implements Function2 {
    public Object collector;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Preferences preferences = (Preferences) p1;
        // Each call builds a fresh instance holding these preferences, so invocations never share
        // collector state.
        CacheClearContinuation continuation = (CacheClearContinuation) s((Continuation) p2, preferences);
        Unit unit = Unit.INSTANCE;
        // Run straight to completion with Unit, since the body never suspends.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        CacheClearContinuation continuation = new CacheClearContinuation(2, completion);
        continuation.collector = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.A(result);
        Preferences preferences = (Preferences) this.collector;
        MdbListImportCheckpointStore.getCompanion().getClass();
        // Only the interrupted-runs key is removed; other entries in these preferences are left as
        // they are.
        preferences.remove(MdbListImportCheckpointStore.interruptedRunsKey);
        return Unit.INSTANCE;
    }

    public CacheClearContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
