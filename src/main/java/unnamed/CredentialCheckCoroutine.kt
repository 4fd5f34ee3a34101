package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

/**
 * Loads the stored connection and validates it. Without a stored connection the state becomes
 * [ConnectionState.CREDENTIAL_UNREADABLE] or [ConnectionState.NOT_CONNECTED]; otherwise the
 * handler's cache is cleared when the current health is one of [triggerStates].
 */
private suspend fun TraktConnectionService.checkCredentials() {
    // A null here does not always mean no connection; the store is asked again below.
    val connection: StoredTraktConnection? = store.getConnection()
    if (connection != null) {
        val result = refreshConnection(connection)
        handleAuthResult(result, connection)
    } else {
        when {
            // The store reports a connection that could not be loaded, so treat it as unreadable.
            store.hasConnection() -> setState(ConnectionState.CREDENTIAL_UNREADABLE)
            else -> setState(ConnectionState.NOT_CONNECTED)
        }
        return
    }
    // Runs at most once because of the return, so the cache is cleared once.
    while (triggerStates.contains(stateFlow.value.health)) {
        handler.cache.clear()
        return
    }
}
