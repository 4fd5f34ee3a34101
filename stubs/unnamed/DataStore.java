// Stand-in for androidx.datastore.core.DataStore under a renamed name.
package unnamed;

/** The readable name of {@link mH}, the preferences store. */
public interface DataStore extends mH {
}
