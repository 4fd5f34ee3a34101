/*
 * Iterator with two modes. Mode 0 wraps a TransformedSequence's iterator and passes each element
 * through its transformer. Mode 1 walks a tree depth first: each element is returned before its
 * children, which come from StringTransform.CHILDREN, and parent iterators wait on an explicit
 * stack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NestedIterator implements Iterator, KMappedMarker {

    public final int mode;
    /**
     * Holds the TransformedSequence in mode 0 and the ArrayList of suspended parent iterators in
     * mode 1.
     */
    public final Object stack;
    public Iterator current;

    public NestedIterator(final Iterator2 it) {
        this.mode = 1;
        this.stack = new ArrayList();
        this.current = it;
    }

    public NestedIterator(TransformedSequence transformedSequence) {
        this.mode = 0;
        this.stack = transformedSequence;
        this.current = transformedSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((TransformedSequence)this.stack).transformer.invoke(this.current.next());
            default:
                Object next = this.current.next();
                Iterator next2 = (Iterator) StringTransform.CHILDREN.invoke(next);
                ArrayList stack = (ArrayList) this.stack;
                // Descends only into a child iterator that has elements. Example: a root [a, b]
                // where a has children [c] yields a (root pushed), then c (its iterator is
                // exhausted, so root is popped), then b.
                if (next2 != null && next2.hasNext()) {
                    stack.add(this.current);
                    this.current = next2;
                } else {
                    // Climb back up to the nearest parent iterator that still has elements.
                    while (!this.current.hasNext() && !stack.isEmpty()) {
                        this.current = (Iterator) CollectionUtils.last(stack);
                        MutableCollectionUtils.removeLast(stack);
                    }
                }
                return next;
        }
    }

    /**
     * Removal is refused in both modes.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
