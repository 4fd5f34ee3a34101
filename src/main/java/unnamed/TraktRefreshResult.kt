package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

/**
 * How one refresh of the stored Trakt connection ended ([ConnectionRefresher.refresh]). Only
 * [Refreshed] and [ReconnectAdvised] carry a connection whose access token is worth a retry.
 */
sealed class TraktRefreshResult {
    /** The broker gave a new token pair and it was stored. */
    data class Refreshed(val connection: StoredTraktConnection) : TraktRefreshResult()

    /** The new pair could not be sealed and stored; the old connection was removed. */
    object WriteFailed : TraktRefreshResult()

    /** Another writer replaced the connection meanwhile; the newer one was left as it is. */
    object Superseded : TraktRefreshResult()

    /** The token does not expire within the refresh window and no refresh was forced. */
    object NotDue : TraktRefreshResult()

    /** The broker or the service could not be reached or had no answer; nothing changed. */
    object Unavailable : TraktRefreshResult()

    /** The refresh token was refused or its binding did not match; the connection was removed. */
    object Rejected : TraktRefreshResult()

    /** Refreshing failed but the account still answers with the current token: reconnect later. */
    data class ReconnectAdvised(val connection: StoredTraktConnection) : TraktRefreshResult()

    /** The broker wants a valid app licence before it refreshes. */
    object EntitlementAttention : TraktRefreshResult()
}

/** [TraktAuthService] under the name the refresher takes it by: it checks a token against the account. */
typealias AccountVerifier = TraktAuthService
