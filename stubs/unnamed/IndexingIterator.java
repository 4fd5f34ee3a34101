// Stand-in for the iterator of the Kotlin standard library's IndexingSequence (withIndex) under a renamed name.
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/** The values of the owner's source sequence, each with its index, as Kotlin's withIndex gives them. */
public final class IndexingIterator implements Iterator<IndexedValue<Object>> {
    private final Iterator<?> source;
    private int index;

    public IndexingIterator(MultiIterable owner) {
        this.source = ((kotlin.sequences.Sequence<?>) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedValue<Object> next() {
        return new IndexedValue<>(index++, source.next());
    }
}
