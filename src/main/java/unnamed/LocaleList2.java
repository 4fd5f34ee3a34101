/*
 * Read-only Collection view over a List of LocaleEntry values. Queries and iteration forward to
 * the wrapped list, and every mutating method throws UnsupportedOperationException. Stream and
 * spliterator calls come in two forms, one returning the j$ library types directly and one
 * converting them to java.util types. Equality and hashing depend only on the wrapped list, and
 * EMPTY wraps EmptyList.INSTANCE.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class LocaleList2 implements Collection, CollectionMarker, j$.util.Collection {

    public static final LocaleList2 EMPTY = new LocaleList2(EmptyList.INSTANCE);
    /**
     * Captured once in the constructor; size() returns this snapshot, while isEmpty, contains and
     * iterator consult the list live.
     */
    public final int size;
    public final List localeList;

    public LocaleList2(List localeList) {
        this.localeList = localeList;
        this.size = localeList.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleList2)) {
            return false;
        }
        LocaleList2 localeList2 = (LocaleList2) other;
        // Only the wrapped lists are compared, so two instances over equal lists are equal
        // whatever their cached sizes.
        return Intrinsics.areEqual(this.localeList, localeList2.localeList);
    }

    public final LocaleEntry getFirst() {
        // Returns the element at index 0, cast to LocaleEntry; on an empty list, List.get(0)
        // throws IndexOutOfBoundsException per the List contract.
        return (LocaleEntry) this.localeList.get(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // Matches equals by reusing the list's own hash.
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.localeList.iterator();
    }

    @Override
    public final String toString() {
        return "LocaleList(localeList=" + this.localeList + ')';
    }

    @Override
    public final boolean add(Object o) {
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
    public final boolean contains(Object o) {
        // Anything that is not a LocaleEntry, including null, is reported absent without
        // consulting the list.
        return !(o instanceof LocaleEntry) ? false : this.localeList.contains((LocaleEntry) o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Unlike contains, this applies no type filter and passes elements straight to the list.
        return this.localeList.containsAll(collection);
    }

    @Override
    public final void forEach(Consumer consumer) {
        // Uses the j$ default iteration over this collection.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Stream parallelStream() {
        // Builds a j$ parallel stream over this collection and converts it to a
        // java.util.stream.Stream.
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterator$Wrapper.convert(Collection$_CC.$default$spliterator(this));
    }

    @Override
    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override
    public final Object[] toArray() {
        return Alignment.toArray(this);
    }

    @Override
    public final j$.util.stream.Stream parallelStream_2() {
        // The _2 variants return the j$ types without conversion.
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }

    @Override
    public final j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public final Object[] toArray(IntFunction function) {
        // This IntFunction overload uses the j$ default rather than the Alignment helpers used by
        // the other two toArray forms.
        return Collection$_CC.$default$toArray(this, function);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return Alignment.toArrayOf(this, array);
    }
}
