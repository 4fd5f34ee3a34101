package unnamed

/**
 * A saved source's key: the provider it belongs to and its instance id. Used where sources are
 * authorised, refreshed or matched across screens.
 */
data class SourceKey3(@JvmField val providerId: String, @JvmField val instanceId: String)

/** The provider id, under the name that readers treating the key as a pair use. */
val SourceKey3.first: String get() = providerId

/** The instance id, under the name that readers treating the key as a pair use. */
val SourceKey3.second: String get() = instanceId

/** The provider id, under the crash breaker's name for it (the provider kind its tables belong to). */
val SourceKey3.kind: String get() = providerId

/** The instance id, under the crash breaker's name for it. */
val SourceKey3.sourceId: String get() = instanceId
