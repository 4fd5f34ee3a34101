/*
 * A list iterator over a VectorBuilder, whose elements sit in a trie under root followed by a tail
 * array. Positions below the trie size are read through leafIterator and later ones straight from
 * tail. Each operation first checks the builder's modCount. Changes made through this iterator
 * then resync size, modCount and the trie position, so only changes made elsewhere make it throw.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class ListIteratorImpl extends PositionedListIterator {
    public TrieArrayIterator leafIterator;
    public final VectorBuilder list;
    public int expectedModCount;
    public int lastReturned;

    /**
     * Starts at index i and records the list's size and modCount at this moment.
     */
    public ListIteratorImpl(VectorBuilder vectorBuilder, int i) {
        super(i, vectorBuilder.getSize());
        this.list = vectorBuilder;
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastReturned = -1;
        updateLeafIterator();
    }

    /**
     * Any change to the list made outside this iterator moves modCount away from the recorded
     * value and makes the next call throw.
     */
    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // unnamed.PositionedListIterator, java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        VectorBuilder vectorBuilder = this.list;
        vectorBuilder.add(i, obj);
        this.index++;
        this.size = vectorBuilder.getSize();
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastReturned = -1;
        updateLeafIterator();
    }

    /**
     * Creates or repositions the trie iterator for the current index; it is null when the list has
     * no root, and then every element is in tail.
     */
    public final void updateLeafIterator() {
        VectorBuilder vectorBuilder = this.list;
        Object[] objArr = vectorBuilder.root;
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        // Trie size is elementCount - 1 rounded down to a multiple of 32, leaving 1 to 32 elements
        // in the tail; e.g. 70 elements give 64 in the trie and 6 in the tail.
        int i2 = (vectorBuilder.elementCount - 1) & -32;
        int i3 = this.index;
        if (i3 > i2) {
            i3 = i2;
        }
        // One trie level per 5 bits of shift, plus the leaf level.
        int i4 = (vectorBuilder.rootShift / 5) + 1;
        TrieArrayIterator trieArrayIterator = this.leafIterator;
        if (trieArrayIterator == null) {
            this.leafIterator = new TrieArrayIterator(objArr, i3, i2, i4);
            return;
        }
        trieArrayIterator.index = i3;
        trieArrayIterator.size = i2;
        trieArrayIterator.height = i4;
        // The path array is reused and grown only when the trie has become taller.
        if (trieArrayIterator.path.length < i4) {
            trieArrayIterator.path = new Object[i4];
        }
        Object[] path = trieArrayIterator.path;
        int atEdge = 0;
        path[0] = objArr;
        // At the trie's end there is no element at i3, so the iterator descends to i3 - 1 with
        // rootPending set.
        if (i3 == i2) {
            atEdge = 1;
        }
        trieArrayIterator.rootPending = atEdge != 0;
        trieArrayIterator.descendTo(i3 - atEdge, 1);
    }

    @Override // unnamed.PositionedListIterator, java.util.ListIterator, java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            TrieArrayIterator trieArrayIterator = this.leafIterator;
            VectorBuilder vectorBuilder = this.list;
            if (trieArrayIterator == null) {
                Object[] objArr = vectorBuilder.tail;
                this.index = i + 1;
                return objArr[i];
            } else if (trieArrayIterator.hasNext()) {
                this.index++;
                return trieArrayIterator.next();
            } else {
                Object[] objArr2 = vectorBuilder.tail;
                int i2 = this.index;
                this.index = i2 + 1;
                return objArr2[i2 - trieArrayIterator.size];
            }
        }
        throw new NoSuchElementException();
    }

    @Override // unnamed.PositionedListIterator, java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index - 1;
            this.lastReturned = i;
            TrieArrayIterator trieArrayIterator = this.leafIterator;
            VectorBuilder vectorBuilder = this.list;
            if (trieArrayIterator == null) {
                this.index = i;
                return vectorBuilder.tail[i];
            }
            int trieSize = trieArrayIterator.size;
            // An element past the trie is read from the tail; e.g. with a trie size of 64, index
            // 65 steps back to tail[0], while index 64 steps back through the trie.
            if (i + 1 > trieSize) {
                this.index = i;
                return vectorBuilder.tail[i - trieSize];
            }
            this.index = i;
            return trieArrayIterator.previous();
        }
        throw new NoSuchElementException();
    }

    @Override // unnamed.PositionedListIterator, java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        VectorBuilder vectorBuilder = this.list;
        vectorBuilder.removeAt(i);
        int i2 = this.lastReturned;
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = vectorBuilder.getSize();
        this.expectedModCount = vectorBuilder.getModCount();
        this.lastReturned = -1;
        updateLeafIterator();
    }

    @Override // unnamed.PositionedListIterator, java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            this.list.set(i, obj);
            this.expectedModCount = this.list.getModCount();
            updateLeafIterator();
            return;
        }
        throw new IllegalStateException();
    }
}
