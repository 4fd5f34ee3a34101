/*
 * Increments a counter when run for any section other than home and viewall, as a coroutine-style
 * step: g makes a fresh copy bound to the passed continuation through s and runs u with NW1.a.
 */
package unnamed;

public final class ViewCountTracker extends unnamed.Or1 implements unnamed.Z20 {

    public final String section;
    public final unnamed.pP0 counter;
    public ViewCountTracker(final String section, final unnamed.pP0 counter, final unnamed.uD continuation) {
        super(2, continuation);
        this.section = section;
        this.counter = counter;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final ViewCountTracker viewCountTracker = (ViewCountTracker) this.s((unnamed.uD) o2, (unnamed.tE) o);
        final unnamed.NW1 instance = unnamed.NW1.a;
        viewCountTracker.u(instance);
        return instance;
    }

    @Override
    public final unnamed.uD s(final unnamed.uD continuation, final Object o) {
        return new unnamed.ViewCountTracker(this.section, this.counter, continuation);
    }

    @Override
    public final Object u(final Object o) {
        unnamed.bj0.A(o);
        final String section = this.section;
        // A null section, or one for which Cd0.u holds against "home" or "viewall", leaves the
        // counter alone. Example: section "movies" with counter.k() at 3 writes 4 through l.
        if (section != null && !unnamed.Cd0.u(section, "home") && !unnamed.Cd0.u(section, "viewall")) {
            final unnamed.pP0 counter = this.counter;
            counter.l(counter.k() + 1);
        }
        return unnamed.NW1.a;
    }
}
