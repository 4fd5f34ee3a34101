/*
 * A two-argument function whose behavior is chosen by mode. Modes 0 to 2 take an Xy and an int of
 * flag bits and emit content or skip. Any other mode treats both arguments as numbers and launches
 * a coroutine with the first.
 */
package unnamed;

public final class ContentLambda extends Gg0 implements Z20 {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object builder;

    public ContentLambda(Object first, Object second, Object builder, int mode) {
        super(2);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.builder = builder;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Xy composer = (Xy) p1;
                int i = ((Number) p2).intValue();
                // Emits Kz.a only when S, given bit 0 and whether the low two bits differ from 2,
                // returns true. Otherwise V is called instead.
                if (composer.S(i & 1, (i & 3) != 2)) {
                    Kz.a((G8) first, (xb) second, (Dx) builder, composer, 0);
                } else {
                    composer.V();
                }
                return NW1.a;
            }
            case 1: {
                Xy composer2 = (Xy) p1;
                int i = ((Number) p2).intValue();
                // When the low two bits equal 2 (for example i = 6) and E() is true, the body is
                // skipped with V.
                if ((i & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    float device = ZB0.d;
                    YE0 mod = JL0.f0(LB.k0(JL0.O((YE0) first, 0.0F, device, 1)), (Ga1) second);
                    ow policy = nw.a(Kd.c, je.A, composer2, 0);
                    int keyHash = aI.R(composer2);
                    JQ0 locals = composer2.l();
                    YE0 materialized = Rf0.O(composer2, mod);
                    My.b.getClass();
                    Jz update = Ly.b;
                    // The node emission follows a fixed order: f0, then k with the update when S
                    // is set or p0 otherwise. After that come the policy, the locals, the key hash
                    // when S is set or the stored value differs, the modifier, the content and
                    // finally p(true). Changing this order would break the pairing of the start
                    // and end calls.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(update);
                    } else {
                        composer2.p0();
                    }
                    bj0.x(composer2, Ly.e, policy);
                    bj0.x(composer2, Ly.d, locals);
                    Kb setKeyHash = Ly.f;
                    if (composer2.S || !Cd0.u(composer2.P(), keyHash)) {
                        ew.w(keyHash, composer2, keyHash, setKeyHash);
                    }
                    bj0.x(composer2, Ly.c, materialized);
                    ((Dx) builder).e(pw.a, composer2, 6);
                    composer2.p(true);
                }
                return NW1.a;
            }
            case 2: {
                Xy composer3 = (Xy) p1;
                int i = ((Number) p2).intValue();
                if ((i & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    YE0 fillWidth = c91.a.a(VE0.b, 1.0F, true);
                    // Horizontal padding ZB0.c is added on one side only when first is non-null,
                    // and on the other only when second is non-null. A missing one leaves zero on
                    // that side.
                    YE0 modifier = JL0.Q(fillWidth,
                            (Z20) first != null ? ZB0.c : 0,
                            0.0F,
                            (Z20) second != null ? ZB0.c : 0,
                            0.0F,
                            10);
                    oA0 policy = dj.d(je.o, false);
                    int keyHash = aI.R(composer3);
                    JQ0 locals = composer3.l();
                    YE0 materialized = Rf0.O(composer3, modifier);
                    My.b.getClass();
                    Jz update = Ly.b;
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(update);
                    } else {
                        composer3.p0();
                    }
                    bj0.x(composer3, Ly.e, policy);
                    bj0.x(composer3, Ly.d, locals);
                    Kb setKeyHash = Ly.f;
                    if (composer3.S || !Cd0.u(composer3.P(), keyHash)) {
                        ew.w(keyHash, composer3, keyHash, setKeyHash);
                    }
                    bj0.x(composer3, Ly.c, materialized);
                    ((Dx) builder).g(composer3, 0);
                    composer3.p(true);
                }
                return NW1.a;
            }
            default: {
                // The second number is read but not used. Only the first fraction goes into the
                // UH0 that is launched on the tE in first.
                float fraction = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                UH0 action = new UH0(fraction, (Xb1) second, (yH0) builder, null);
                CoroutineLauncher.a0((tE) first, null, null, action, 3);
                return NW1.a;
            }
        }
    }
}
