/*
 * Set view over an HQ0 map whose behaviour depends on variant: 0 behaves as a set of Map.Entry,
 * and any other value as a set of keys. Both variants report a() from the map's p field, clear the
 * map, and reject add. Membership, removal and iteration go to the map with entry or key
 * semantics.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends E0 {
    public final int variant;
    public final HQ0 map;

    public MapView2(int i, HQ0 map) {
        super();
        this.variant = i;
        this.map = map;
    }

    @Override
    public final int a() {
        switch (this.variant) {
            case 0:
                HQ0 backingMap = this.map;
                // getClass throws NullPointerException when map is null, before p is read.
                backingMap.getClass();
                return backingMap.p;
            default:
                HQ0 backingMap2 = this.map;
                backingMap2.getClass();
                return backingMap2.p;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // add is rejected in both variants, even when given a Map.Entry.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = false;
                // Anything that is not a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    HQ0 backingMap = this.map;
                    Object obj2 = backingMap.get(key);
                    // An entry matches when its key maps to an equal non-null value, or when its
                    // value is null and the key is present. For example, with map {a→null}, entry
                    // (a, null) matches and (b, null) does not.
                    if (obj2 != null) {
                        if (obj2.equals(value)) {
                            return true;
                        }
                    } else if (value == null && backingMap.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                HQ0 backingMap = this.map;
                return new UQ0(backingMap);
            default:
                // The key iterator receives eight new LF1(1) objects along with the map.
                KF1[] slots = new KF1[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new LF1(1);
                }
                HQ0 backingMap2 = this.map;
                return new VQ0(backingMap2, slots);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Calls the map's two-argument remove with the entry's key and value and
                    // returns its result.
                    return this.map.remove(key, value);
                }
                return false;
            default:
                HQ0 backingMap = this.map;
                // containsKey is checked first, so the result reflects presence even when the key
                // maps to null.
                if (backingMap.containsKey(obj)) {
                    backingMap.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
