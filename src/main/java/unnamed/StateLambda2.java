/*
 * Three-variant callback on $r8$classId that redraws one StreamOption with its selected flag
 * through StreamOptionUi. Variant 0 calls OptionItem, 1 calls OptionSummary, and any other value
 * calls OptionDetail. Each variant uses the Xy from g's first argument and returns NW1.a.
 */
package unnamed;

public final class StateLambda2 implements Z20 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StreamOption kind;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ int changed;

    public StateLambda2(StreamOption aq, boolean z, int i, int i1) {
        this.$r8$classId = i1;
        this.kind = aq;
        this.selected = z;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is unboxed and discarded; a non-Integer there fails the cast.
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // changed | 1 forces bit 0 before kj0.G, so 4 becomes 5.
                int iG = kj0.G(this.changed | 1);
                StreamOptionUi.OptionItem(this.kind, this.selected, composer, iG);
                return NW1.a;
            }
            case 1: {
                int iG2 = kj0.G(this.changed | 1);
                StreamOptionUi.OptionSummary(this.kind, this.selected, composer, iG2);
                return NW1.a;
            }
            default: {
                int iG3 = kj0.G(this.changed | 1);
                StreamOptionUi.OptionDetail(this.kind, this.selected, composer, iG3);
                return NW1.a;
            }
        }
    }
}
