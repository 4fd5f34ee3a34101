/*
 * Presents one PersistentHashMapWrapper as a set. Kind 0 makes it the set of key-value entries,
 * and any other kind makes it the set of keys. In both cases size is read straight from the
 * wrapper, and iteration walks the wrapper's node through a TrieMapIterator, so the view follows
 * the wrapper it was given.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSetView {
    public final int kind;
    public final PersistentHashMapWrapper map;

    public MapEntrySetView(PersistentHashMapWrapper persistentHashMapWrapper, int i) {
        this.kind = i;
        this.map = persistentHashMapWrapper;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                map.getClass();
                return map.size;
            default:
                map.getClass();
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        // For entries, a non-null stored value must equal the entry's value. A null entry value
        // matches only when the map holds that key, which tells a key mapped to null apart from an
        // absent key. Anything that is not a Map.Entry is false. For keys, membership is
        // containsKey.
        boolean z;
        switch (kind) {
            case 0:
                z = false;
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                if (entry instanceof Map.Entry) {
                    Object key = entry.getKey();
                    Object obj = map.get(key);
                    if (obj != null) {
                        z = obj.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        z = true;
                    }
                    return z;
                }
                return false;
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        // Both branches build a fresh array of eight SlotCursor objects, made with 0 for the entry
        // view and 1 otherwise, so each iterator call starts its own traversal.
        switch (kind) {
            case 0:
                Storage storage = map.node;
                SlotBase[] slots = new SlotBase[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new SlotCursor(0);
                }
                return new TrieMapIterator(storage, slots);
            default:
                Storage storage2 = map.node;
                SlotBase[] slots2 = new SlotBase[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    slots2[i2] = new SlotCursor(1);
                }
                return new TrieMapIterator(storage2, slots2);
        }
    }
}
