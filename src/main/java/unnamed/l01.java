/*
 * Wraps a PG0, casting it to ko1 on each call, and forwards value reads, a() and collection to it;
 * b returns COROUTINE_SUSPENDED whatever the forwarded call produced.
 */
package unnamed;

import java.util.List;

public final class l01 implements io1, ZY, j30 {
    public final PG0 l;

    public l01(PG0 l) {
        this.l = l;
    }

    @Override
    public final List a() {
        return ((ko1) this.l).a();
    }

    @Override
    public final Object b(aZ collector, uD continuation) {
        ((ko1) this.l).b(collector, continuation);
        return uE.COROUTINE_SUSPENDED;
    }

    /**
     * Returns itself for DROP_OLDEST with capacity 0, 1 or -2; capacity 64, for example, goes to
     * qT1.E.
     */
    @Override
    public final ZY c(kE context, int capacity, Zj overflow) {
        return ((capacity < 0 || capacity >= 2) && capacity != -2) || overflow != Zj.DROP_OLDEST ? qT1.E(this, context, capacity, overflow) : this;
    }

    @Override
    public final Object getValue() {
        return ((ko1) this.l).getValue();
    }
}
