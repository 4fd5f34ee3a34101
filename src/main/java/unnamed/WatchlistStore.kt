/*
 * Names the watchlist preference keys from a caller-supplied prefix and wraps the preference store
 * with suspend helpers for the refresh step and for reading the last activity.
 */
package unnamed

class WatchlistStore(val dataStore: PreferenceStore, keyPrefix: String) {
    /** Over the connections store as the graph hands it out (bindings 167, 172). */
    constructor(dataStore: DataStore, keyPrefix: String) : this(PreferenceStoreAdapter.of(dataStore), keyPrefix)

    @JvmField val surfaceRefreshed: NamedKey2 = booleanKey(keyPrefix + "watchlist_surface_refreshed_v1")

    val lastActivity: NamedKey2 = namedKey(keyPrefix + "watchlist_last_activity_v1")

    val provisionalAccount: NamedKey2 = namedKey(keyPrefix + "watchlist_provisional_account_v1")

    suspend fun runSurfaceRefresh() {
        AppHelpers2.collectWith(dataStore, SetFlagContinuation(this, null))
    }

    /**
     * Suspends until the store's flow emits once, then looks up lastActivity in that snapshot.
     */
    suspend fun readLastActivity(): Any? = dataStore.flow().awaitFirst()[lastActivity]
}
