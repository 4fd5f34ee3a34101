// Stand-in for the iterator of the Kotlin standard library's IndexingSequence (withIndex) under a renamed name.
package unnamed;

import java.util.Iterator;

/**
 * The values of a source sequence, each with its index (FlowItem, the app's IndexedValue), as
 * Kotlin's withIndex gives them.
 */
public final class IndexingIterator implements Iterator<FlowItem> {
    public final Iterator<?> source;
    private int index;

    public IndexingIterator(MultiIterable owner) {
        this(((kotlin.sequences.Sequence<?>) owner.source).iterator());
    }

    public IndexingIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public FlowItem next() {
        return new FlowItem(index++, source.next());
    }
}
