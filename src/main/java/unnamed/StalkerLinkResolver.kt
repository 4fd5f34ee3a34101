/*
 * Resolves a raw id into a single stream option. The id is normalized and a link is created with
 * the fixed type "vod"; a missing payload raises StalkerApiException with code 200. The URL taken
 * from the payload's cmd is wrapped with the item's title, the "series" label and headers built
 * from the client and token.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.stalker.StalkerEpgParser

class StalkerLinkResolver(
    private val api: StalkerChannel2,
    private val portal: String,
    private val token: String,
    private val client: StalkerEpgParser,
    private val cmd: String,
    private val id: Int,
    private val type: String,
    private val item: MediaItem,
) {
    suspend operator fun invoke(rawId: String): List<StreamOption> {
        val cleanId = StalkerEpgParser.normalizeId(rawId)
        val js = api.createLink(portal, token, cleanId, cmd, id, "vod")
        val payload = js.payload
            ?: throw StalkerApiException(client.sourceName, 200, "create_link returned empty js", null)
        val directUrl = extractUrl(payload.cmd)
        return listOf(
            buildStreamOption(
                directUrl,
                type,
                item.title,
                "series",
                StalkerEpgParser.requestHeaders(client, token),
            )
        )
    }
}
