/*
 * One-shot effect block. When it runs, it sets flag to FALSE if enabled currently holds false. g
 * builds a fresh instance through s and runs it at once.
 */
package unnamed;

public final class FlagResetEffect extends Or1 implements Z20 {
    public final OG0 enabled;
    public final OG0 flag;

    public FlagResetEffect(OG0 enabled, OG0 flag, uD completion) {
        super(2, completion);
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        tE e = (tE) p1;

        FlagResetEffect e2 = (FlagResetEffect) s((uD) p2, e);
        NW1 unit = NW1.a;
        e2.u(unit);
        return unit;
    }

    /**
     * Copies both state holders into a new instance bound to the given completion; the context
     * argument is ignored.
     */
    @Override
    public final uD s(uD completion, Object suspendingJobContext) {

        return new FlagResetEffect(enabled, flag, completion);
    }

    @Override
    public final Object u(Object it) {
        // The incoming result is passed to bj0.A before the state is touched.
        bj0.A(it);
        // Unboxing means enabled must hold a non-null Boolean. When it holds true, flag is left
        // unchanged.
        if (!(Boolean) enabled.getValue()) {
            Boolean read = Boolean.FALSE;
            flag.setValue(read);
        }
        return NW1.a;
    }
}
