// Stand-in for the iterator of one of the sequence lambdas R8 merged into MultiIterable (its kind 2), under a renamed name.
package unnamed;

import java.util.Iterator;

/**
 * The iterator of MultiIterable's kind 2. No file of the tree makes a sequence of that kind, so
 * what it walks is not known: it fails loudly, as Vv does for its unknown kinds.
 */
public final class IndexingIterator implements Iterator<Object> {
    public IndexingIterator(MultiIterable sequence) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("MultiIterable kind 2 is not known");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("MultiIterable kind 2 is not known");
    }
}
