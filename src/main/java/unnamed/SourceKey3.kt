package unnamed

/**
 * A saved source's key: the provider it belongs to and its instance id. Used where sources are
 * authorised, refreshed or matched across screens.
 */
data class SourceKey3(@JvmField val providerId: String, @JvmField val instanceId: String)
