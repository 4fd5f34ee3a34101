// Stand-in for androidx.datastore.preferences.core.MutablePreferences under its minified name.
package unnamed;

import java.util.Map;

/** The minified names of {@link KeyResolver}'s members; KeyResolver is the one implementation. */
public interface FG0 {
    /** asMap; callers cast the keys to the key name they hold (NamedKey2, MW0). */
    Map<? extends NamedKey2, Object> a();

    /** contains. */
    boolean c(NamedKey2 key);

    /** get. */
    Object d(NamedKey2 key);

    /** get, typed by the key. */
    <T> T d(PreferenceKey<T> key);

    /** remove. */
    Object e(NamedKey2 key);

    /** set. */
    void f(NamedKey2 key, Object value);
}
