/*
 * Callback that renders DelayIndicator for a fixed delay. g takes the composer, ignores the
 * integer argument, and passes the flags with bit 0 set through kj0.G.
 */
package unnamed;

public final class DelayedWriter implements Z20 {
    public final long $delayMillis;
    public final int $flags;

    public DelayedWriter(int i, long j) {
        this.$delayMillis = j;
        this.$flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = kj0.G(this.$flags | 1);
        DelayIndicatorKt.DelayIndicator(this.$delayMillis, composer, updatedFlags);
        return NW1.a;
    }
}
