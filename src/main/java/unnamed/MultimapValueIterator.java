/*
 * Iterates every value of a gG0 multimap by walking the entry set of owner.o and, inside each
 * entry, that entry's collection. currentKey and currentCollection track the entry being read so
 * that remove can act on it.
 */
package unnamed;

import j$.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapValueIterator implements Iterator {
    public Object currentKey;
    public Collection currentCollection;
    public Iterator innerIterator;
    public final Iterator outerIterator;
    public final gG0 owner;

    public MultimapValueIterator(gG0 multimap) {
        this.owner = multimap;
        this.outerIterator = multimap.o.entrySet().iterator();
        this.currentCollection = null;
        this.innerIterator = Yd0.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Advances the outer iterator only once per call, so this relies on no entry holding an
        // empty collection. remove keeps that rule by dropping an entry when its last value is
        // removed.
        if (!this.innerIterator.hasNext()) {
            Iterator it = this.outerIterator;
            Map.Entry entry = (Map.Entry) it.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        // Each removed value lowers owner.p by exactly one.
        this.owner.p--;
    }
}
