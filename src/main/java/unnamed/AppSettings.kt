package unnamed

/**
 * The user's custom channel names, by channel: ChannelCustomNameStore's table as a map (it builds
 * one from the rows and keeps the latest in its `names` state). CatalogRepository reads the same map
 * as its ChannelNames (EMPTY, byChannel, nameFor), a face still to join to the ChannelNames class.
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

        /** [empty] under the name CatalogRepository reads (ChannelNames.EMPTY). */
        @JvmField
        val EMPTY = empty
    }
}

