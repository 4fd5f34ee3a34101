/*
 * Re-invokes one of six functions with the stored composer, modifier and flags, and the id given
 * at construction picks which one. g treats its first argument as the current composer (Xy). It
 * only checks that the second argument is an Integer and does not otherwise use it.
 */
package unnamed;

public final class ComposeRestartLambda implements Z20 {
    public final int id;
    public final YE0 composer;
    public final Dx modifier;
    public final int changedFlags;

    /**
     * The third parameter is stored as the flags and the fourth as the id, so callers must keep
     * that order.
     */
    public ComposeRestartLambda(YE0 composer, Dx modifier, int i, int i2) {
        this.id = i2;
        this.composer = composer;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Xy currentComposer = (Xy) obj;
        ((Integer) obj2).getClass();
        switch (this.id) {
            case 0:
                // The lowest bit is forced on before kj0.G sees the flags; for example, stored
                // flags 6 become 7.
                int flags = kj0.G(this.changedFlags | 1);
                Dx modifier = this.modifier;
                v42.d(this.composer, modifier, currentComposer, flags);
                return NW1.a;
            case 1:
                int flags2 = kj0.G(this.changedFlags | 1);
                Dx modifier2 = this.modifier;
                v42.e(this.composer, modifier2, currentComposer, flags2);
                return NW1.a;
            case 2:
                int flags3 = kj0.G(this.changedFlags | 1);
                Dx modifier3 = this.modifier;
                nK.d(this.composer, modifier3, currentComposer, flags3);
                return NW1.a;
            case 3:
                int flags4 = kj0.G(this.changedFlags | 1);
                Dx modifier4 = this.modifier;
                bj0.b(this.composer, modifier4, currentComposer, flags4);
                return NW1.a;
            case 4:
                int flags5 = kj0.G(this.changedFlags | 1);
                Dx modifier5 = this.modifier;
                bj0.a(this.composer, modifier5, currentComposer, flags5);
                return NW1.a;
            // Every id other than 0 to 4, negative ones included, falls through to Ii0.c.
            default:
                int flags6 = kj0.G(this.changedFlags | 1);
                Dx modifier6 = this.modifier;
                Ii0.c(this.composer, modifier6, currentComposer, flags6);
                return NW1.a;
        }
    }
}
