/*
 * Live set view over a MapBuilder. Kind 0 treats elements as Map.Entry objects, and any other kind
 * treats them as keys. Reads, iteration, clear and removal go straight to backing, so changes show
 * in the map. add and addAll always throw, so the view can shrink the map but never grow it.
 * Removals call backing.c first, then locate entries with backing.h and delete with backing.l.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class HashMapView extends MapViewBase {
    /**
     * Selects the behaviour of every method: 0 means entries, any other value means keys. It is
     * passed to MapIterator as 0 or 1.
     */
    public final int kind;
    public final MapBuilder backing;

    public HashMapView(MapBuilder mapBuilder, int i) {
        super();
        this.kind = i;
        Intrinsics.A(mapBuilder, "backing");
        this.backing = mapBuilder;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Intrinsics.A((Map.Entry) element, "element");
                break;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.A(elements, "elements");
                break;
            default:
                Intrinsics.A(elements, "elements");
                break;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.backing.clear();
                break;
            default:
                this.backing.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Intrinsics.A(entry, "element");
                    return this.backing.f(entry);
                }
                return false;
            default:
                return this.backing.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.A(elements, "elements");
                return this.backing.e(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override // unnamed.MapViewBase
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.backing.t;
            default:
                return this.backing.t;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MapBuilder map = this.backing;
                map.getClass();
                return new MapIterator(map, 0);
            default:
                MapBuilder map2 = this.backing;
                map2.getClass();
                return new MapIterator(map2, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Intrinsics.A(entry, "element");
                    MapBuilder map = this.backing;
                    map.getClass();
                    map.c();
                    // backing.c runs before the lookup, matching the key branch and the bulk
                    // removals.
                    int index = map.h(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.m;
                        Intrinsics.x(values);
                        if (Intrinsics.u(values[index], entry.getValue())) {
                            map.l(index);
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            // The key view removes by key alone, whatever value is stored. A negative index means
            // nothing was removed.
            default:
                this.backing.c();
                int index2 = this.backing.h(element);
                if (index2 < 0) {
                    return false;
                }
                this.backing.l(index2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.A(elements, "elements");
                this.backing.c();
                return super.removeAll(elements);
            default:
                Intrinsics.A(elements, "elements");
                this.backing.c();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.A(elements, "elements");
                this.backing.c();
                return super.retainAll(elements);
            default:
                Intrinsics.A(elements, "elements");
                this.backing.c();
                return super.retainAll(elements);
        }
    }
}
