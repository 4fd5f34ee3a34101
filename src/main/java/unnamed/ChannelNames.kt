package unnamed

/**
 * The user's custom channel names, by channel: ChannelCustomNameStore's table as a map (it builds
 * one from the rows and keeps the latest in its `names` state). CatalogRepository calls it
 * ChannelNames and sorts channels by [nameFor].
 */
class AppSettings(@JvmField val byChannel: Map<ChannelKey, String>) {
    /** The channel's custom name, or its own title when it has none. */
    fun nameFor(channel: ChannelEntry): String {
        val item = channel.item
        return byChannel[ChannelKey(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)] ?: item.title
    }

    companion object {
        /** No custom names. */
        @JvmField
        val empty = AppSettings(emptyMap())

        /** [empty] under CatalogRepository's name. */
        @JvmField
        val EMPTY = empty
    }
}

/** The custom-name map under CatalogRepository's name. */
typealias ChannelNames = AppSettings
