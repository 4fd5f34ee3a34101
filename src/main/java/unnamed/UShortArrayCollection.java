/*
 * Read-only Collection view over a short array. Elements are cW1 wrappers compared through their l
 * field. Every mutator throws UnsupportedOperationException. Lookups scan the array linearly. size
 * and isEmpty come from the array length, and iteration goes through MultiIterator. The
 * constructor stores the array as given, so outside writes to that array show through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection, Cf0 {
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a cW1, including null, is reported as absent rather than causing an
        // error.
        if (!(obj instanceof cW1)) {
            return false;
        }
        short value = ((cW1) obj).l;
        for (short element : this.storage) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Cd0.A(collection, "elements");
        // An empty argument is contained trivially.
        if (collection.isEmpty()) {
            return true;
        }
        // Scans the whole array for each element, so the cost is the product of the two sizes.
        // Worked example: storage {1, 2} against [cW1(2), cW1(5)] finds 2, misses 5 and returns
        // false.
        for (Object next : collection) {
            if (!(next instanceof cW1)) {
                return false;
            }
            short value = ((cW1) next).l;
            boolean found = false;
            for (short element : this.storage) {
                if (element == value) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UShortArrayCollection && Cd0.u(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so two views over arrays with equal contents hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // MultiIterator gets the selector 7 together with the backing array.
        return new MultiIterator(7, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return Bd0.N(this);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Cd0.A(array, "array");
        return Bd0.O(this, array);
    }
}
