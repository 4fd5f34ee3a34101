/*
 * Two-variant callback chosen by $r8$classId that draws with the stored PlexAuthRepository.
 * Variant 0 calls LinkScreen and any other value calls LinkPanel. Both get the Xy taken from g's
 * first argument and return NW1.a.
 */
package unnamed;

public final class ComposableLambda4 implements Z20 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PlexAuthRepository kind;
    public final /* synthetic */ int changed;

    public ComposableLambda4(PlexAuthRepository kj, int i, int i1) {
        this.$r8$classId = i1;
        this.kind = kj;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is unboxed and discarded, so anything but an Integer there makes the
        // cast throw.
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // changed | 1 forces bit 0 on before kj0.G, so a changed of 0 is passed as 1.
                int iG = kj0.G(this.changed | 1);
                PlexLinkContent.LinkScreen(this.kind, composer, iG);
                return NW1.a;
            }
            default: {
                int iG2 = kj0.G(this.changed | 1);
                PlexLinkContent.LinkPanel(this.kind, composer, iG2);
                return NW1.a;
            }
        }
    }
}
