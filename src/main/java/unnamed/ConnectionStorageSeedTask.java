/*
 * Suspendable two-argument task that, given a KeyResolver, removes four
 * MdbListImportCheckpointStore keys from it: checkpoints, activity-watched, activity-paused and
 * interrupted runs. invoke builds a fresh task through create, which stores the resolver, and then
 * runs invokeSuspend once with Unit.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

public final class ConnectionStorageSeedTask extends LambdaImpl implements Function2 {
    /**
     * Holds the KeyResolver that invokeSuspend removes keys from. create sets it, and the cast in
     * invokeSuspend requires it to be a KeyResolver.
     */
    public Object collector;

    /**
     * The receiver must be a KeyResolver. invoke returns Unit whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        KeyResolver resolver = (KeyResolver) receiver;
        ConnectionStorageSeedTask task = (ConnectionStorageSeedTask) create((Continuation) completion, resolver);
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object collector) {
        ConnectionStorageSeedTask task = new ConnectionStorageSeedTask(2, completion);
        task.collector = collector;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultKt.A(data);
        KeyResolver resolver = (KeyResolver) this.collector;
        MdbListImportCheckpointStore.getCompanion().getClass();
        // The four removals run in this fixed order, with no suspension between them.
        resolver.remove(MdbListImportCheckpointStore.checkpointsKey);
        MdbListImportCheckpointStore.getCompanion().getClass();
        resolver.remove(MdbListImportCheckpointStore.activityWatchedKey);
        MdbListImportCheckpointStore.getCompanion().getClass();
        resolver.remove(MdbListImportCheckpointStore.activityPausedKey);
        MdbListImportCheckpointStore.getCompanion().getClass();
        resolver.remove(MdbListImportCheckpointStore.interruptedRunsKey);
        return Unit.a;
    }

    public ConnectionStorageSeedTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
