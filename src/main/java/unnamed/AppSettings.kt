package unnamed

/**
 * [ChannelNames] under the name ChannelCustomNameStore gives its custom-name map (the store's
 * `names` state, `loadAll`).
 */
class AppSettings(byChannel: Map<ChannelKey, String>) : ChannelNames(byChannel) {
    companion object {
        /** No custom names. */
        @JvmField
        val empty = AppSettings(emptyMap())
    }
}
