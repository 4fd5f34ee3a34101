// Stand-in for androidx.datastore.core.DataStore under a renamed name.
package unnamed

/** Another name of the preferences store ([mH], [DataStore]), the one the store factory returns, with its write helpers. */
interface PreferenceStore : DataStore {
    /** Stores the string value under the key of that name. */
    suspend fun write(key: String, value: String)

    /** The stored values as frozen [KeyResolver] snapshots (data). */
    fun flow(): ZY = b()
}
