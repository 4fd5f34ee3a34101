package unnamed

/** A search sent to one instance of a source provider. */
data class ProviderSearchQuery(
    val instanceId: String,
    val text: String,
    /** Only items of this kind, or every kind when null. */
    val kind: MediaKind? = null,
    val limit: Int = 50,
)
