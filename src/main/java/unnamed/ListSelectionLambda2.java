/*
 * Two-variant callback chosen by $r8$classId that redraws a list selector from the stored list,
 * width and V20. Variant 0 calls ListSelection.SelectionList and any other value calls
 * SelectionPicker.Picker, each with the Xy from g's first argument, and both return NW1.a.
 */
package unnamed;

import java.util.List;

public final class ListSelectionLambda2 implements Z20 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ List kind;
    public final /* synthetic */ int width;
    public final /* synthetic */ V20 value;
    public final /* synthetic */ int changed;

    public ListSelectionLambda2(List list, int i, V20 v, int i1, int i2) {
        this.$r8$classId = i2;
        this.kind = list;
        this.width = i;
        this.value = v;
        this.changed = i1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is only unboxed and discarded; a non-Integer there fails the cast.
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // changed | 1 sets bit 0 before kj0.G, so for example 6 becomes 7.
                int iG = kj0.G(this.changed | 1);
                ListSelection.SelectionList(this.kind, this.width, this.value, composer, iG);
                return NW1.a;
            }
            default: {
                int iG2 = kj0.G(this.changed | 1);
                SelectionPicker.Picker(this.kind, this.width, this.value, composer, iG2);
                return NW1.a;
            }
        }
    }
}
