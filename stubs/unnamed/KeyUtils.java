// Stand-in for androidx.datastore.preferences.core.PreferencesKeys (key factories) under renamed names.
package unnamed;

/** Makes preferences keys by name; the value type is only what the key promises. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** stringPreferencesKey. */
    public static PreferenceKey<String> E(String name) {
        return new PreferenceKey<>(name);
    }

    /** longPreferencesKey. */
    public static PreferenceKey<Long> s(String name) {
        return new PreferenceKey<>(name);
    }

    /** intPreferencesKey. */
    public static PreferenceKey<Integer> r(String name) {
        return new PreferenceKey<>(name);
    }

    /** A key of any value type. */
    public static <T> PreferenceKey<T> keyOf(String name) {
        return new PreferenceKey<>(name);
    }
}
