// Stand-in for the Kotlin standard library's iterator that hands on to a wrapped sequence's iterator, under a renamed name.
package unnamed;

import java.util.Iterator;

/** The values of the owner's source sequence, as its own iterator gives them. */
public final class DelegatingIterator implements Iterator<Object> {
    private final Iterator<?> source;

    public DelegatingIterator(MultiIterable owner) {
        this.source = ((kotlin.sequences.Sequence<?>) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
