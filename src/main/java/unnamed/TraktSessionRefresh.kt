package unnamed

import com.dordavan.core.connections.api.TraktSearchResultDto
import com.dordavan.core.connections.storage.StoredTraktConnection

/**
 * One hit of a Trakt id lookup (search/trakt/{id}): Trakt answers it in the search result's
 * shape (score, type, movie, show), so it is that DTO under the name the outbox sender reads.
 */
typealias TraktItemDto = TraktSearchResultDto

/** The signed-in Trakt session: the stored connection (its tokens, expiry and account). */
typealias TraktSession = StoredTraktConnection

/**
 * Renews the stored Trakt session now, through the same forced refresh the manager runs after a
 * refused token ([TokenRefreshCoroutine]: the broker's token refresh, stored back by the
 * refresher), and answers in the call-result family of the authorised calls:
 * - [TraktCallResult.Proceed] when no client id is configured or the broker had no answer
 *   (also when it wants the app's licence looked at first),
 * - [TraktCallResult.AuthFailure] when no connection is stored or the refresh removed it,
 * - [TraktCallResult.Success] with the session in force afterwards otherwise: the renewed one,
 *   the current one when the refresh was advised against, or the newer one another writer stored.
 */
suspend fun TraktConnectionManager.refreshSession(): TraktCallResult<TraktSession> {
    if (!config.hasClientId()) return TraktCallResult.Proceed
    val connection = store.getConnection() ?: return TraktCallResult.AuthFailure
    return when (val refreshed = client.refresh(connection)) {
        is TraktRefreshResult.Refreshed -> TraktCallResult.Success(refreshed.connection)
        is TraktRefreshResult.ReconnectAdvised -> TraktCallResult.Success(refreshed.connection)
        TraktRefreshResult.NotDue -> TraktCallResult.Success(connection)
        TraktRefreshResult.Superseded ->
            store.getConnection()?.let { TraktCallResult.Success(it) } ?: TraktCallResult.AuthFailure
        TraktRefreshResult.WriteFailed, TraktRefreshResult.Rejected -> TraktCallResult.AuthFailure
        TraktRefreshResult.Unavailable, TraktRefreshResult.EntitlementAttention -> TraktCallResult.Proceed
    }
}
