/*
 * sd1 whose kind picks how iterator builds its Iterator from source and extra. The three-argument
 * constructor accepts any kind, the File constructor fixes 1 with the start file and XX, and the
 * Vv constructor fixes 2.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class ObjectSequence implements sd1 {

    public final int kind;

    public final Object source;

    public final Object extra;

    public ObjectSequence(Object source, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    public ObjectSequence(File file, XX direction) {
        this.kind = 1;
        Cd0.A(file, "start");
        this.source = file;
        this.extra = direction;
    }

    public ObjectSequence(Vv head, TK1 op) {
        this.kind = 2;
        yd1 instance = yd1.t;
        this.source = head;
        this.extra = op;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts source to kY, wraps it in jY, and wraps that in zN together with
                // extra cast to A91.
                return new zN(new jY((kY) this.source), (A91) this.extra);
            case 1:
                // Kinds 1, 2 and 3 pass this, so the iterator reads source and extra from the
                // fields directly.
                return new zN(this);
            case 2:
                return new jY(this);
            case 3:
                return new z30(this);
            default:
                // Any kind outside 0 to 3 builds an ArrayList, passes it with source to wd1.O and
                // with extra, cast to Comparator, to Sv.G0, then iterates that list. extra must be
                // a Comparator or the cast fails.
                kY sequence = (kY) this.source;
                ArrayList list = new ArrayList<>();
                wd1.O(sequence, list);
                Sv.G0(list, (Comparator) this.extra);
                return list.iterator();
        }
    }
}
