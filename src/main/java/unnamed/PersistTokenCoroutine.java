/*
 * Suspend lambda that stores its key string into a KeyResolver under OutboxStore.KEY. g builds a
 * fresh copy bound to the resolver and continuation through create, runs its body at once and
 * returns the unit value.
 */
package unnamed;

public final class PersistTokenCoroutine extends LambdaImpl implements Z20 {

    public Object receiver;

    public final String key;

    public PersistTokenCoroutine(String str, uD continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        KeyResolver keyResolver = (KeyResolver) obj;
        PersistTokenCoroutine persistTokenCoroutine = (PersistTokenCoroutine) create((uD) obj2, keyResolver);
        NW1 unit = NW1.a;
        persistTokenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final uD create(uD continuation, Object obj) {
        PersistTokenCoroutine persistTokenCoroutine = new PersistTokenCoroutine(this.key, continuation);
        // receiver must be set before invokeSuspend runs, since the body casts it to KeyResolver.
        persistTokenCoroutine.receiver = obj;
        return persistTokenCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineImplHelper.ensureSuccess(obj);
        KeyResolver keyResolver = (KeyResolver) this.receiver;
        OutboxStore.getInstance().getClass();
        keyResolver.store(OutboxStore.KEY, this.key);
        return NW1.a;
    }
}
