/*
 * A suspend block that flushes a KeyResolver and then empties its entries map. invoke binds a
 * fresh copy to the given resolver through create and runs its body at once with the unit value,
 * so each call works on its own receiver.
 */
package unnamed;

public final class ClearCacheCoroutine extends LambdaImpl implements TwoArgFunction {
    public Object receiver;

    public ClearCacheCoroutine(int i, SuspendContinuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        final KeyResolver keyResolver = (KeyResolver) obj;
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((SuspendContinuation) obj2, keyResolver);
        final UnitValue unit = UnitValue.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.LambdaImpl
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        ClearCacheCoroutine clearCacheCoroutine = new ClearCacheCoroutine(2, continuation);
        clearCacheCoroutine.receiver = obj;
        return clearCacheCoroutine;
    }

    @Override // unnamed.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before the resolver is touched.
        Results.throwOnFailure(obj);
        final KeyResolver keyResolver = (KeyResolver) this.receiver;
        // Flush runs before the clear, so it still sees the entries as they were.
        keyResolver.flush();
        keyResolver.entries.clear();
        return UnitValue.INSTANCE;
    }
}
