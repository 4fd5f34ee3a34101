package unnamed

import com.dordavan.core.domain.model.MediaItem

/**
 * A live channel as the catalog and the live guide list it: the item, the guide's channel id, the
 * channel number and the group (category) it is listed under.
 */
data class ChannelEntry(
    val item: MediaItem,
    val epgChannelId: String?,
    val number: Int?,
    val group: String?,
)
