package unnamed

import com.dordavan.core.domain.model.SourceTag
import javax.inject.Inject

// Looks up file availability for a set of catalog items. Item ids are grouped by
// source and fetched per enabled source, the matching records are turned into
// results, and those entries are then mapped back to the catalog items they
// belong to.
class MediaStatesLoader @Inject constructor(
    private val repository: ChannelSearchRepository,
    private val gateway: ContentRepository
) {
    // Returns one availability entry per input key, in input order. Items with
    // no match are simply absent from the output.
    suspend operator fun invoke(keys: List<CatalogKey>): List<ResourceKey> {
        val sources = repository.loadSourceList()
        val enabledByTag: Map<SourceTag, SourceBinding> = sources.filter { it.enabled }.associateBy { it.tag }

        val candidates = mutableMapOf<SourceBinding, MutableMap<String, SourceRecord>>()

        // Keys whose source tag has no enabled source are skipped, so they never reach the query.
        keys.groupBy { it.item.sourceTag }.forEach { (tag, bucket) ->
            val source = enabledByTag[tag] ?: return@forEach
            val itemIds = bucket.map { it.item.id }

            // Lookups are split into chunks of at most 900 ids per query.
            itemIds.distinct().chunked(900).forEach { chunk ->
                gateway.dao.fetchRecords(source.timestamp, chunk).forEach { record ->
                    if (!source.isAllowed(record)) return@forEach
                    // Records are keyed by name, so a later record with the same name replaces an
                    // earlier one.
                    candidates.getOrPut(source) { mutableMapOf() }[record.name] = record
                }
            }
        }

        val results = repository.buildResults(sources, candidates)

        // Duplicate input keys yield duplicate entries; ids are only deduplicated for the query.
        return keys.mapNotNull { key ->
            val tag = key.item.sourceTag
            // For example, source "a", name "b" and id "7" give "a/b/7".
            val lookupKey = "${tag.source}/${tag.name}/${key.item.id}"
            results.resources[lookupKey]
        }
    }
}
