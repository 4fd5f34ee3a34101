/*
 * LinkedHashMap that can be made read-only and that compares byte[] entries by content. l is the
 * writable flag: clear, put, putAll and remove call a() first, which throws
 * UnsupportedOperationException when l is false. m is a shared empty instance that is frozen
 * during class set-up, and b() returns a writable copy. put and putAll call getClass() on keys and
 * values, so a null throws NullPointerException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class yt0 extends LinkedHashMap {
    public static final yt0 m = new yt0();
    public boolean l;

    static {
        // The no-argument constructor sets l to true, so the static block has to clear it
        // afterwards to freeze m.
        m.l = false;
    }

    public yt0() {
        l = true;
    }

    public final void a() {
        if (!l) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty map yields a fresh writable map. Otherwise the copy constructor, which leaves l
     * false, is followed by setting l to true.
     */
    public final yt0 b() {
        if (isEmpty()) {
            return new yt0();
        }
        yt0 copy = new yt0(this);
        copy.l = true;
        return copy;
    }

    @Override
    public final void clear() {
        this.a();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // Empty maps return Collections.emptySet(); equals and hashCode both iterate through this
        // method.
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        // Sizes must match before each entry is checked against the other map's containsKey and
        // get; byte[] values are compared with Arrays.equals, so equal bytes held in different
        // arrays still match.
        if (this.size() == map.size()) {
            for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                if (value instanceof byte[] && otherValue instanceof byte[]) {
                    if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            // Byte arrays hash by content: start from the length, then multiply by 31 and add each
            // byte, turning a result of 0 into 1. For example, {1, 2} gives 2*31 + 1 = 63, then
            // 63*31 + 2 = 1955.
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                Charset utf8 = od0.a;
                int length = bytes.length;
                keyHash = length;
                for (int index = 0; index < length; index++) {
                    keyHash = keyHash * 31 + bytes[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                Charset utf8 = od0.a;
                int length = bytes.length;
                valueHash = length;
                for (int index = 0; index < length; index++) {
                    valueHash = valueHash * 31 + bytes[index];
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Summing keyHash ^ valueHash per entry makes the result independent of insertion
            // order.
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.a();
        Charset utf8 = od0.a;
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.a();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves this
        // map unchanged.
        for (Object key : map.keySet()) {
            Charset utf8 = od0.a;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.a();
        return super.remove(key);
    }

    /**
     * Unlike the no-argument constructor, this one leaves l false, so the result is read-only
     * until l is set, as b() does.
     */
    public yt0(Map map) {
        super(map);
    }
}
