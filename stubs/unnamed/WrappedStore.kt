// Stand-in for androidx.datastore.preferences.core.PreferenceDataStore under its renamed name; hands on to the served wrapper.
package unnamed

import androidx.datastore.core.DataStore as ServedDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The preferences store that the app's bindings hand out: a [PreferenceStore] over a served
 * store. A plain served store is first put in the served preferences wrapper, which freezes each
 * value that an update returns; a store that already is a [PreferenceStore] is used as it is.
 */
class WrappedStore private constructor(
    private val store: PreferenceStore,
) : PreferenceStore by store {
    constructor(inner: ServedDataStore<Preferences>) : this(
        inner as? PreferenceStore ?: FilePreferenceStore(DataStoreCore.preferencesStore(inner))
    )
}
