/*
 * Suspend lambda that completes in one step, without suspending.
 */
package unnamed;

import com.dordavan.core.connections.storage.TraktConnectionStore;

/**
 * Suspend lambda that removes lastAccountKey from the KeyResolver it receives.
 */
public final class StorageClearCoroutine extends LambdaImpl implements Function2 {
    /**
     * Holds the receiver given to create, which must be a KeyResolver when invokeSuspend runs.
     */
    public Object value;

    public StorageClearCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {

        // Each invoke builds a new coroutine object, so this instance's own value is not used
        // here.
        StorageClearCoroutine coroutine =
                (StorageClearCoroutine) create((Continuation) continuation, (KeyResolver) receiver);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {


        // The arity passed to the superclass is 2, matching Function2.
        StorageClearCoroutine coroutine = new StorageClearCoroutine(2, continuation);
        coroutine.value = obj;
        return coroutine;


    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before any key is removed.
        ResultKt.throwOnFailure(obj);
        ((KeyResolver) value).remove(TraktConnectionStore.lastAccountKey);
        return Unit.INSTANCE;
    }
}
