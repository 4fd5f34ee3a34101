// Stand-in for androidx.datastore.core.DataStore<Preferences> under its minified name.
package unnamed;

/**
 * A preferences store. It is the served DataStore of Preferences (so the Kotlin classes that take
 * one by its real name can be given it) and also has the renamed members that the Java side
 * calls, which work on {@link KeyResolver} copies of the same values.
 *
 * <p>The members live under this minified name because the callers hand a {@link DataStore} to
 * parameters of this type; DataStore and {@link PreferenceStore} are its subtypes.
 */
public interface mH extends androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> {
    /** data: the stored values as frozen {@link KeyResolver} snapshots. */
    ZY b();

    /**
     * updateData: the transform gets a mutable {@link KeyResolver} copy and may change it; when it
     * returns a KeyResolver, that is stored, otherwise (an edit block returning Unit) the changed
     * copy is. Completes with the stored values.
     */
    Object a(Z20 transform, uD continuation);
}
