package unnamed

/**
 * Counts of a source's published catalog that the mirror's publishing path reads before it
 * writes: the publish preflight sizes the disk headroom it needs from them.
 */
interface CountSource {
    /** The source's published channels, movies and series. */
    suspend fun countRows(instanceId: String): Triple<Int, Int, Int>

    /** The source's published categories of [kinds]: a partial sync compares only those. */
    suspend fun countCategories(providerId: String, instanceId: String, kinds: Set<MediaKind>): Int
}
