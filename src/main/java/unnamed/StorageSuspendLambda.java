/*
 * Suspend lambda that writes a map of import checkpoints into a KeyResolver receiver. invoke binds
 * the receiver to a fresh copy and runs it. invokeSuspend encodes the map with
 * MdbListImportCheckpointStore's json and checkpointsSerializer and passes the result to f under
 * checkpointsKey.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

import java.util.Map;

public final class StorageSuspendLambda extends LambdaImpl implements Function2 {
    public final Map map;
    public Object scope;

    public StorageSuspendLambda(Map map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance through create, so the receiver is stored on that copy
        // rather than on this lambda; the result of invokeSuspend is ignored and Unit returned.
        StorageSuspendLambda lambda = (StorageSuspendLambda) create((Continuation) obj2, (KeyResolver) obj);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StorageSuspendLambda lambda = new StorageSuspendLambda(this.map, continuation);
        // The receiver is kept in scope until invokeSuspend casts it back to KeyResolver.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.A(obj);
        KeyResolver preferences = (KeyResolver) this.scope;
        MdbListImportCheckpointStore.getCompanion().getClass();
        NamedKey2 key = MdbListImportCheckpointStore.checkpointsKey;
        MdbListImportCheckpointStore.getCompanion().getClass();
        ElementDecoder json = MdbListImportCheckpointStore.json;
        MdbListImportCheckpointStore.getCompanion().getClass();
        preferences.f(key, json.c(MdbListImportCheckpointStore.checkpointsSerializer, this.map));
        return Unit.a;
    }
}
