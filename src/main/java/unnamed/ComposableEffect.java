/*
 * Z20 body that, when composer.S lets it proceed, reuses or creates a ValueSetter for state and
 * joins it to the modifier with au0.M. It then calls f0, either passes the Ly.b factory to k or
 * calls p0, and writes alignment, the local map, a folded composer.T and the modifier through bj0.
 * After that it runs content and then slot.apply with the clock, and closes with p(true).
 * Otherwise it only calls composer.V, and it returns NW1.a either way.
 */
package unnamed;

public final class ComposableEffect implements Z20 {

    public final YE0 modifier;

    public final OG0 state;

    public final Dx content;

    public final FlowSlot slot;

    public final U20 clock;

    public ComposableEffect(YE0 modifier, OG0 state, Dx content, FlowSlot slot, U20 clock) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.slot = slot;
        this.clock = clock;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        Xy composer = (Xy) obj;
        int intValue = (Integer) obj2;
        // Both arguments come from the int flags: 3 gives S(1, true) and 2 gives S(0, false).
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            Object nextSlot = composer.P();
            // A new ValueSetter is built and handed to m0 only when P yields the Py.a sentinel;
            // any other value from P is used as is, cast to V20.
            if (nextSlot == Py.a) {
                nextSlot = new ValueSetter(this.state, 20);
                composer.m0(nextSlot);
            }
            YE0 modifier2 = au0.M(this.modifier, (V20) nextSlot);
            oA0 align = dj.d(je.o, true);
            long j = composer.T;
            // XORs the high 32 bits into the low ones, as Long.hashCode does; T = 0x100000002
            // gives 3.
            int intValue2 = (int) (j ^ (j >>> 32));
            JQ0 currentCompositionLocalMap2 = composer.l();
            YE0 materializeModifier = Rf0.O(composer, modifier2);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            // The S field picks between k(nodeFactory) and p0; the bj0 writes below run in both
            // cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, align);
            bj0.x(composer, Ly.d, currentCompositionLocalMap2);
            bj0.s(composer, intValue2, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materializeModifier);
            Dx composableLambda = this.content;
            Integer obj5 = 0;
            composableLambda.g(composer, obj5);
            // Runs after content, so both make their calls between f0 and p(true).
            this.slot.apply(this.clock, composer, 6);
            composer.p(true);
        } else {
            composer.V();
        }
        return NW1.a;
    }
}
