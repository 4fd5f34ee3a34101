// Stand-in for kotlin.sequences.DropSequence and TakeSequence (merged by R8) under their minified name.
package unnamed;

import java.util.Iterator;

/** The sequence without its first count elements (kind 0, drop) or of only them (kind 1, take). */
public final class dP implements eP {
    private final sd1 sequence;
    private final int count;
    private final int kind;

    public dP(sd1 sequence, int count, int kind) {
        this.sequence = sequence;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        kotlin.sequences.Sequence<Object> result = kind == 0
                ? kotlin.sequences.SequencesKt.drop(sequence, count)
                : kotlin.sequences.SequencesKt.take(sequence, count);
        return result.iterator();
    }

    @Override
    public sd1 a(int takeCount) {
        return new dP(this, takeCount, 1);
    }

    @Override
    public sd1 b(int dropCount) {
        return new dP(this, dropCount, 0);
    }
}
