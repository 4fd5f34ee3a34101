// Stand-in for androidx.datastore.preferences.core.Preferences.Key under its minified name.
package unnamed;

/** The minified name of a preferences key: {@link NamedKey2} with its name also in field a. */
public class MW0 extends NamedKey2 {
    /** The key's name, as the minified field. */
    public final String a;

    public MW0(String name) {
        super(name);
        this.a = name;
    }
}
