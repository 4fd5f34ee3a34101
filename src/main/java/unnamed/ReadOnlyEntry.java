/*
 * An immutable map entry whose equals, hashCode and toString depend on id. With id 0 it follows
 * the Map.Entry contract: it equals any entry with an equal key and value, hashes as key hash XOR
 * value hash, and prints key=value. Any other id falls back to Object identity and Object's
 * toString, while getKey and getValue return the stored fields for every id.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final int id;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object obj, int i, Object obj2) {
        this.id = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.id) {
            case 0:
                {
                    Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                    // getValue() is called rather than the field, so a subclass override of
                    // getValue takes part; getKey is final, so the key field is read directly.
                    return entry != null && Intrinsics.u(entry.getKey(), this.key) && Intrinsics.u(entry.getValue(), getValue());
                }
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.id) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.id) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.id) {
            case 0:
                Object obj = this.key;
                // For example, key "a", whose hash is 97, with a null value gives 97 ^ 0 = 97.
                int hashCode = obj != null ? obj.hashCode() : 0;
                Object value2 = getValue();
                return hashCode ^ (value2 != null ? value2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.id) {
            case 0:
                // setValue throws for every id, so an entry can never be changed through this
                // view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.id) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
