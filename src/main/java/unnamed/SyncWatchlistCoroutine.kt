/*
 * Runs the given suspending block with the Trakt headers and watchlist request, returning its
 * result unchanged.
 */
package unnamed

import com.dordavan.core.connections.api.SyncWatchlistRequestDto

internal suspend fun <T> syncWatchlistCoroutine(
    credentials: TraktHeaders,
    request: SyncWatchlistRequestDto,
    block: suspend (TraktHeaders, SyncWatchlistRequestDto) -> T,
): T = block(credentials, request)
