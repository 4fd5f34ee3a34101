package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.TokenPairDto
import com.dordavan.core.connections.api.TokenRefreshRequest
import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore

/*
 * The Trakt connection store, the stored connection and the broker under the names that the
 * refresher calls them by (another version of the same classes).
 */

/** [TraktConnectionStore.setRefreshInFlight]. */
suspend fun TraktConnectionStore.setRefreshing(inFlight: Boolean) = setRefreshInFlight(inFlight)

/**
 * Stores [next] in place of [expected] unless another writer replaced it meanwhile
 * ([TraktConnectionStore.saveConnection]); the outcome's ordinal is 0 saved, 1 not written, 2 superseded.
 */
suspend fun TraktConnectionStore.replace(expected: StoredTraktConnection, next: StoredTraktConnection): SaveOutcome =
    saveConnection(expected, next)

/**
 * Removes the stored connection if it is still [expected]; a newer connection is kept. This store
 * keeps no per-account record, so [accountId] only names the account in the caller's terms.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun TraktConnectionStore.remove(accountId: String?, expected: StoredTraktConnection) {
    writeConnection(null, expectedConnection = expected)
}

/** The Trakt account's id: its UUID. */
val StoredTraktConnection.accountId: String? get() = accountUuid

/** The Trakt account's slug: its user name. */
val StoredTraktConnection.slug: String? get() = username

/** The binding the broker checks a refresh token against. */
val StoredTraktConnection.binding: String? get() = refreshBinding

/** The binding of a new token pair. */
val TokenPairDto.binding: String? get() = refreshBinding

/**
 * Exchanges [refreshToken] for a new token pair through the broker (with the entitlement token,
 * renewed once if refused). A success carries the [TokenPairDto].
 */
suspend fun BrokerClient.refreshToken(refreshToken: String, binding: String?, userAgent: String = TraktConfig().userAgent): BrokerResult =
    callWithRefresh("token/refresh") { bearer ->
        (client.refreshToken(bearer, userAgent, TokenRefreshRequest(refreshToken, binding)) as ApiResponse<*>).response
    }
