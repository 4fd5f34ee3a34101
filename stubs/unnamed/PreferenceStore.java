// Stand-in for androidx.datastore.core.DataStore under a renamed name.
package unnamed;

/** Another name of {@link DataStore}, the one the store factory returns. */
public interface PreferenceStore extends mH {
}
