/*
 * Fetches the watchlist for the given key through the sync client's retry helper.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun runMdblistWatchlist(
    api: MdbListImportEngine,
    authState: Ref.ObjectRef<String?>,
    mdblistFacts: String
): Any? {
    // The key is read once, so every retry uses the same value.
    val apiKey = authState.element
    val syncClient = api.syncClient
    return syncClient.fetchWithRetry("connections_mdblist_watchlist_unavailable_") {
        syncClient.fetchWatchlist(mdblistFacts, apiKey)
    }
}
