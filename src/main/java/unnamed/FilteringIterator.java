/*
 * Lazy read-only iterator with three modes, chosen by constructor and kept in kind. Mode 0 yields
 * source elements whose predicate result equals sendWhen. Mode 1 maps each element to an inner
 * iterator and yields the inner elements in turn. Mode 2 yields elements while transformer returns
 * true. hasNext looks ahead through one of the advance methods and records the outcome in state.
 * next hands out the result and resets state so the following call looks ahead again. In modes 0
 * and 2, current holds the buffered element; in mode 1 it holds the active inner iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public Object current;
    public final int kind;
    public final ElementSequence sequence;
    public final Iterator iterator;
    /**
     * In modes 0 and 2, -1 means not yet looked ahead, 1 means an element is buffered and 0 means
     * exhausted; in mode 1, 0 means check again, 1 means the inner iterator has an element and 2
     * means exhausted.
     */
    public int state;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.kind = 0;
        this.sequence = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Skips elements until one matches sendWhen: for 1, 2, 3 with an is-even predicate it buffers
     * 2 when sendWhen is true and 1 when it is false. Reaching the end sets state 0 for good.
     */
    public void advanceUntilPredicateFalse() {
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object next = it.next();
            FilteringSequence filteringSequence = (FilteringSequence) this.sequence;
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                this.current = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads exactly one element, and the first element that fails transformer ends iteration: for
     * 1, 2, 3 with x < 2 only 1 is yielded and 3 is never read.
     */
    public void advanceSingle() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if ((Boolean) ((TransformedSequence) this.sequence).transformer.invoke(next)) {
                this.state = 1;
                this.current = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Stays on the current inner iterator while it has elements, otherwise skips mapped elements
     * whose iterators are empty; state 2 with a null current marks the end.
     */
    public boolean advanceFlattened() {
        Iterator inner = (Iterator) this.current;
        if (inner != null && inner.hasNext()) {
            this.state = 1;
            return true;
        }
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object next = it.next();
            ObjectSequence objectSequence = (ObjectSequence) this.sequence;
            Iterator it2 = (Iterator) IteratorLambdas.ITERATOR_OF.invoke(((ElementMapper) objectSequence.extra).invoke(next));
            if (it2.hasNext()) {
                this.current = it2;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advanceUntilPredicateFalse();
                }
                return this.state == 1;
            case 1:
                {
                    int state = this.state;
                    // State 0 forces a fresh check, because next leaves it there after every
                    // element.
                    return state != 1 ? state == 2 ? false : advanceFlattened() : true;
                }
            default:
                if (this.state == -1) {
                    advanceSingle();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                {
                    if (this.state == -1) {
                        advanceUntilPredicateFalse();
                    }
                    if (this.state == 0) {
                        throw new NoSuchElementException();
                    }
                    Object result = this.current;
                    // Clearing current and resetting state to -1 makes the next call look ahead
                    // instead of returning the same element again.
                    this.current = null;
                    this.state = -1;
                    return result;
                }
            case 1:
                {
                    int state = this.state;
                    if (state == 2) {
                        throw new NoSuchElementException();
                    }
                    if (state == 0 && !advanceFlattened()) {
                        throw new NoSuchElementException();
                    }
                    // Set before the element is taken so the next hasNext re-checks this inner
                    // iterator.
                    this.state = 0;
                    Iterator it = (Iterator) this.current;
                    UtilsKt.checkNotNull(it);
                    return it.next();
                }
            default:
                {
                    if (this.state == -1) {
                        advanceSingle();
                    }
                    if (this.state == 0) {
                        throw new NoSuchElementException();
                    }
                    Object result = this.current;
                    this.current = null;
                    this.state = -1;
                    return result;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mode 1 leaves state at its default 0, which means check again, so the first hasNext
     * advances.
     */
    public FilteringIterator(ObjectSequence objectSequence) {
        this.kind = 1;
        this.sequence = objectSequence;
        this.iterator = ((Iterable) ((IterableWrapper) objectSequence.source).iterable).iterator();
    }

    public FilteringIterator(TransformedSequence transformedSequence) {
        this.kind = 2;
        this.sequence = transformedSequence;
        this.iterator = transformedSequence.sequence.iterator();
        this.state = -1;
    }
}
