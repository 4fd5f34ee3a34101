package unnamed

/**
 * Writes a completed staged generation of a source into the catalog. The catalog indexer is the
 * writer: its commit publishes the generation through [CatalogMirrorSync], in the caller's
 * transaction.
 */
interface SyncWriter {
    /**
     * Publishes [generationId] for the kinds in [requestedScope]; returns [PublishedStats], or a
     * [SyncFailure] when a check refused the generation before anything was written.
     */
    suspend fun commit(generationId: Long, requestedScope: Set<MediaKind>): Any =
        CatalogMirrorSync(this as CatalogIndexer, generationId, requestedScope, System.currentTimeMillis()).invoke()
}
