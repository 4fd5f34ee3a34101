/*
 * Mutable map entry owned by a SmallSortedMap, ordered by key and following the Map.Entry rules
 * for equality and hashing.
 */
package unnamed;

import java.util.Map;

public final class SnapshotEntry implements Map.Entry, Comparable {

    public final SmallSortedMap store;
    public final Comparable key;
    public Object value;

    public SnapshotEntry(SmallSortedMap store, Comparable key, Object value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared, so entries with equal keys compare as 0 even with different
        // values; the argument must be a SnapshotEntry and this key must be non-null.
        return this.key.compareTo(((SnapshotEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry can be equal; keys and values are compared with null matching only null.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object ownKey = this.key;
        Object key = entry.getKey();
        if (ownKey == null) {
            if (key != null) {
                return false;
            }
        } else if (!ownKey.equals(key)) {
            return false;
        }
        Object ownValue = this.value;
        Object value = entry.getValue();
        return ownValue == null ? value == null : ownValue.equals(value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // The XOR of key and value hashes, with 0 for null, is what Map.Entry requires so that
        // equal entries hash alike.
        return (obj != null ? obj.hashCode() : 0) ^ keyHash;
    }

    @Override
    public final Object setValue(Object obj) {
        // The store's immutability check runs before the value changes; the old value is returned.
        this.store.throwIfImmutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
