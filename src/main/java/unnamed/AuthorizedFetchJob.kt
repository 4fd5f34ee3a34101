/*
 * Fetches one page of watched items when kind is 0, or of watchlist items otherwise, sending the
 * bearer token, the user agent, 1000 and the cursor.
 */
package unnamed

internal suspend fun authorizedFetchJob(
    kind: Int,
    service: MdblistClient,
    token: String,
    cursor: String,
): Any {
    val authorization = "Bearer $token"
    return if (kind == 0) {
        service.api.getWatchedItems(authorization, service.userAgent, 1000, cursor)
    } else {
        service.api.getWatchlistItems(authorization, service.userAgent, 1000, cursor)
    }
}
