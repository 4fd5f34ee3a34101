package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A preferences [DataStore] as a [PreferenceStore], for the classes that take one (WatchlistStore)
 * where the graph hands them the connections store ([ForwardingFlow], binding 112). Reads and
 * updates go to the store as they are; [write] stores a string under the key of that name.
 */
class PreferenceStoreAdapter private constructor(private val store: DataStore) : PreferenceStore, DataStore by store {
    override suspend fun write(key: String, value: String) {
        store.edit { prefs -> prefs[stringPreferencesKey(key)] = value }
    }

    companion object {
        /** [store] itself when it already is a [PreferenceStore], else the adapter over it. */
        @JvmStatic
        fun of(store: DataStore): PreferenceStore = store as? PreferenceStore ?: PreferenceStoreAdapter(store)
    }
}
