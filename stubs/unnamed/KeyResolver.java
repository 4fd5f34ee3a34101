// Stand-in for androidx.datastore.preferences.core.MutablePreferences under its renamed names.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The preferences that a {@link DataStore} holds: values by key name. A store hands a fresh
 * copy to each update and frozen copies to readers; writing to a frozen copy throws.
 */
public class KeyResolver implements FG0 {
    /** The values by key. Write through the methods, which check that the copy is not frozen. */
    public final Map<NamedKey2, Object> entries;

    private final AtomicBoolean frozen;

    public KeyResolver(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public KeyResolver(Map<NamedKey2, Object> entries, boolean startFrozen) {
        this.entries = entries;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public Map<NamedKey2, Object> asMap() {
        return Collections.unmodifiableMap(entries);
    }

    public boolean contains(NamedKey2 key) {
        return entries.containsKey(key);
    }

    public Object get(NamedKey2 key) {
        return entries.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PreferenceKey<T> key) {
        return (T) entries.get(key);
    }

    public Object resolve(NamedKey2 key) {
        return get(key);
    }

    /** Stores the value under the key; a null value removes the key. */
    public void set(NamedKey2 key, Object value) {
        checkNotFrozen();
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public void put(NamedKey2 key, Object value) {
        set(key, value);
    }

    public void setValue(NamedKey2 key, Object value) {
        set(key, value);
    }

    public void store(NamedKey2 key, Object value) {
        set(key, value);
    }

    public void setKeyEnabled(NamedKey2 key, Boolean enabled) {
        set(key, enabled);
    }

    public Object remove(NamedKey2 key) {
        checkNotFrozen();
        return entries.remove(key);
    }

    public void clear() {
        checkNotFrozen();
        entries.clear();
    }

    /** Throws when this copy is frozen; callers call it before they change entries directly. */
    public void flush() {
        checkNotFrozen();
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("These preferences are frozen: the store has taken them.");
        }
    }

    public void freeze() {
        frozen.set(true);
    }

    /** A mutable copy with the same values. */
    public KeyResolver toMutablePreferences() {
        return new KeyResolver(new LinkedHashMap<>(entries), false);
    }

    @Override
    public Map<NamedKey2, Object> a() {
        return asMap();
    }

    @Override
    public boolean c(NamedKey2 key) {
        return contains(key);
    }

    @Override
    public Object d(NamedKey2 key) {
        return get(key);
    }

    @Override
    public <T> T d(PreferenceKey<T> key) {
        return get(key);
    }

    @Override
    public Object e(NamedKey2 key) {
        return remove(key);
    }

    @Override
    public void f(NamedKey2 key, Object value) {
        set(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyResolver && entries.equals(((KeyResolver) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }

    // --- layers: TaggedStrategy's preferences reader ---

    /** Checks that this copy can still be written (mutablePreferencesOf's putAll of no pairs). */
    public void markLoaded() {
        checkNotFrozen();
    }

    /** The values by key (asMap). */
    public Map<NamedKey2, Object> toMap() {
        return asMap();
    }
}
