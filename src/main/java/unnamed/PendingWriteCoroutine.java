/*
 * Suspend block that receives an FG0 value and, when resumed, passes OutboxStore's primary key and
 * then its secondary key to that value's e method.
 */
package unnamed;

public final class PendingWriteCoroutine
extends Or1
implements Z20 {
    public Object L$0;

    public PendingWriteCoroutine(int arity, uD continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object g(Object value, Object continuation) {
        FG0 preferences = (FG0) value;
        PendingWriteCoroutine coroutine = (PendingWriteCoroutine) this.s((uD) continuation, preferences);
        NW1 unit = NW1.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object value) {
        PendingWriteCoroutine coroutine = new PendingWriteCoroutine(2, continuation);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        FG0 preferences = (FG0) this.L$0;
        OutboxStore.getInstance().getClass();
        preferences.e(OutboxStore.primaryKey);
        OutboxStore.getInstance().getClass();
        preferences.e(OutboxStore.secondaryKey);
        return NW1.a;
    }
}
