// Stand-in for the iterators of kotlin.sequences.FilteringSequence and TakeWhileSequence under their minified name.
package unnamed;

import java.util.Iterator;

/** An iterator over a filtered or taken-while sequence. */
public final class jY implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public jY(kY sequence) {
        this.iterator = sequence.iterator();
    }

    public jY(lu1 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
