// Stand-in for kotlin.sequences.IndexingIterator (the iterator of Sequence.withIndex) under its readable name.
package unnamed;

import java.util.Iterator;

/** The iterator of {@link IndexingSequence}: each value of {@link #source} with its position. */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return new FlowItem(index++, source.next());
    }
}
