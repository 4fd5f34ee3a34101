// Stand-in for kotlin.sequences.IndexingSequence (Sequence.withIndex) under its readable name; the int is R8's merged-class kind.
package unnamed;

import java.util.Iterator;

/**
 * The values of a sequence with their positions, as FlowItem(index, value). The sequence is an
 * Iterable or, as Kotlin's Sequence { iterator }, a function that returns its iterator.
 */
public final class IndexingSequence implements Iterable {
    public final Object source;

    public IndexingSequence(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterator values = source instanceof Iterable ? ((Iterable) source).iterator()
                : (Iterator) ((kotlin.jvm.functions.Function0) source).invoke();
        return new IndexingIterator(values);
    }
}
