/*
 * Fetches a series' ordered season list from a Stalker portal, returning an empty list when the
 * envelope has no payload.
 */
package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerSeasonPage

suspend fun fetchSeasonList(client: StalkerChannel2, baseUrl: String, portalKey: String, stalkerApi: StalkerEpgParser, token: String, seriesId: String): List<com.dordavan.source.stalker.model.StalkerSeason> {
    // Converts the raw id into the series key the request needs.
    val key = stalkerApi.toSeriesKey(seriesId)
    val envelope = client.fetchEnvelope<StalkerSeasonPage>(baseUrl, portalKey, key, token, 1, "series", "get_ordered_list", "1-xml")
    return envelope.payload?.seasons ?: emptyList()
}
