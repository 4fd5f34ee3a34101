// Stand-in for androidx.datastore.core.DataStore under its minified name.
package unnamed;

/** The minified name of {@link DataStore}. */
public interface mH extends DataStore {
}
