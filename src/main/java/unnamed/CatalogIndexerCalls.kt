package unnamed

// The catalog indexer's members as the publish of a staged generation calls them, handing on to
// the indexer's own companion functions.

/** A refusal for a generation or instance state that is not what a publish needs. */
fun CatalogIndexer.Companion.structuralFailure(detail: String): SyncFailure =
    SyncFailure("structural: $detail", FailureReason.STRUCTURAL)

/** How many rows of [kind] the source has (the staged count first, then the search rows). */
suspend fun CatalogIndexer.countCatalogRows(kind: MediaKind, providerId: String, instanceId: String, generationId: Long): Int =
    CatalogIndexer.countCatalogRows(this, kind, providerId, instanceId, generationId)

/**
 * Adds the search rows of a stage table's rows of one generation; [arguments] bind the source key,
 * provider id, instance id and generation id.
 */
fun CatalogIndexer.indexStagedRows(db: SupportDatabase, table: String, kind: String, arguments: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    CatalogIndexer.insertIntoFts(this, db, table, kind, arguments as Array<Any?>)
}
