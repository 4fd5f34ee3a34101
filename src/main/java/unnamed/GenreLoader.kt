/*
 * Fetches the portal's genre list and turns each genre into a live MediaItem. The raw category is
 * normalized and sent as the user agent, the envelope's js payload is unwrapped, and each genre is
 * mapped to an item tagged with the given instance id.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerEnvelope
import com.dordavan.source.stalker.model.StalkerGenre

/**
 * The portal's genre list, mapped onto live [MediaItem]s. A response without data throws.
 */
suspend fun loadGenres(channel: StalkerChannel2, baseUrl: String, token: String, client: StalkerEpgParser, instanceId: String, rawCategory: String): List<MediaItem> {
    val userAgent = StalkerEpgParser.normalize(rawCategory)
    val envelope: StalkerEnvelope<List<StalkerGenre>> = channel.getGenres(baseUrl, token, userAgent)
    // The error carries the client's instance name, the code 200 and the message "empty js".
    val genres = envelope.js ?: throw PortalException(client.instanceName, 200, "empty js", null)
    // Ids take the genre's id after a fixed prefix, so genre id 7 becomes "stalker-genre:7"; an
    // empty list gives an empty result.
    return genres.map { genre: StalkerGenre ->
        MediaItem(
            id = "stalker-genre:${genre.id}",
            title = genre.title,
            type = MediaKind.LIVE,
            sourceTag = SourceTag("stalker", instanceId),
        )
    }
}
