// Stand-in for androidx.datastore.preferences.core.Preferences.Key under a renamed name.
package unnamed;

/** Another name of a preferences key ({@link NamedKey2}). */
public class EntryKey extends MW0 {
    public EntryKey(String name) {
        super(name);
    }
}
