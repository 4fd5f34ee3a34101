package unnamed

/**
 * Channel and guide names as the app stores them: the user's custom channel names, by channel
 * (ChannelCustomNameStore builds the map from its table and keeps the latest; CatalogRepository
 * sorts channels by them), and [normalize], which tidies a name the user typed (a custom guide
 * source's name): outer blanks go and each run of blanks inside becomes one space.
 */
open class ChannelNames(@JvmField val byChannel: Map<ChannelKey, String>) {
    /** The channel's custom name, or its own title when it has none. */
    fun nameFor(channel: ChannelEntry): String {
        val item = channel.item
        return byChannel[ChannelKey(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)] ?: item.title
    }

    companion object {
        private val BLANKS = Regex("\\s+")

        /** No custom names. */
        @JvmField
        val EMPTY = ChannelNames(emptyMap())

        @JvmStatic
        fun normalize(name: String): String = name.trim().replace(BLANKS, " ")
    }
}
