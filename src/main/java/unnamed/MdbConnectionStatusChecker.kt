/*
 * Works out the connection status from the stored credential and publishes it through the owner. A
 * missing credential ends the check early; otherwise the connection is refreshed and the result is
 * mapped to a status.
 */
package unnamed

class MdbConnectionStatusChecker(private val owner: SyncManager) {
    suspend fun check() {
        val credential = owner.credentials.store.loadCredential()
        if (credential == null) {
            // A credential that cannot be read gets its own status instead of being reported as
            // not connected.
            if (owner.credentials.store.isCredentialUnreadable()) owner.publishStatus(ConnectionState2.CREDENTIAL_UNREADABLE, null)
            else owner.publishStatus(ConnectionState2.NOT_CONNECTED, null)
            return
        }

        val refreshedLabel = ConnectionState()
        val verification = owner.credentials.refreshConnection(
            null,
            onAccountRefreshed = SearchQueryUpdater(refreshedLabel, owner),
        )

        when (verification) {
            is SuccessResult4 -> {
                val identity = verification.value
                // The stored connection is updated only when the label holder given to the refresh
                // callback ends up with a label.
                refreshedLabel.label?.let {
                    owner.credentials.updateConnection(it, identity.apiKey, identity.userId)
                }
                owner.publishStatus(ConnectionState2.CONNECTED, identity.apiKey)
            }

            // A degraded result keeps the stored credential's key.
            DegradedResult -> owner.publishStatus(ConnectionState2.DEGRADED, credential.apiKey)
            NotConnectedResult -> owner.publishStatus(ConnectionState2.NOT_CONNECTED, null)
            // An unknown result publishes nothing, so the previous status stays.
            UnknownResult -> Unit
        }
    }
}
