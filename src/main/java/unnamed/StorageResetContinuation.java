/*
 * Suspend lambda that removes the last-account key of the connection store from the KeyResolver it
 * receives. create binds a new instance of arity 2 to that resolver through session, and
 * invokeSuspend performs the removal.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListConnectionStore;

public final class StorageResetContinuation extends LambdaImpl implements Lambda2 {
    public Object session;

    public StorageResetContinuation(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        StorageResetContinuation result = new StorageResetContinuation(2, continuation);
        result.session = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyResolver resolver = (KeyResolver) obj;
        // Builds a fresh copy bound to the resolver and runs its body at once, returning unit.
        StorageResetContinuation continuation = (StorageResetContinuation) create((CoroutineContinuation) obj2, resolver);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.checkResult(obj);
        KeyResolver resolver = (KeyResolver) session;
        resolver.remove(MdbListConnectionStore.lastAccountKey);
        return UnitValue.INSTANCE;
    }
}
