// Stand-in for androidx.datastore.preferences.core.Preferences.Key under a renamed name.
package unnamed;

/**
 * A preferences key with the type of its value. Every key that the stand-ins make is one of
 * these, so it can be used under each of the key's names ({@link NamedKey2}, {@link MW0},
 * {@link EntryKey}). Keys are equal when their names are.
 */
public class PreferenceKey<T> extends EntryKey {
    public PreferenceKey(String name) {
        super(name);
    }
}
