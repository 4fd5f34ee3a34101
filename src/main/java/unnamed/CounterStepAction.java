/*
 * Action whose a() updates the counter according to variant. Variants 0 and 1 pass the count plus
 * or minus one, together with 0 and max, to Ci0.n; any other variant writes max directly.
 */
package unnamed;

public final class CounterStepAction implements U20 {
    // 0 = increment, 1 = decrement, otherwise jump to max
    public final int variant;
    public final int max;
    public final pP0 counter;

    public CounterStepAction(int max, pP0 counter, int variant) {
        this.variant = variant;
        this.max = max;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        final int i2 = this.max;
        pP0 counter = this.counter;
        switch (this.variant) {
            case 0: {
                int next = Ci0.n(counter.k() + 1, 0, i2);
                // The write is skipped when the derived value equals the current count, so an
                // unchanged value never reaches counter.l.
                if (next != counter.k()) {
                    counter.l(next);
                }
                return Boolean.TRUE;
            }
            case 1: {
                int next = Ci0.n(counter.k() - 1, 0, i2);
                if (next != counter.k()) {
                    counter.l(next);
                }
                return Boolean.TRUE;
            }
            // Unlike the step cases, this branch writes max even when it already equals the count,
            // and it returns NW1.a rather than Boolean.TRUE.
            default: {
                YE ye = MediaCarouselKt.CardEasing;
                counter.l(i2);
                return NW1.a;
            }
        }
    }
}
