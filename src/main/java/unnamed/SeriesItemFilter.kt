/*
 * Gathers items from every source that is not an add-on. It then keeps series other than the
 * current item whose tag name and scope are not among the provider's keys, and drops repeated and
 * blocked tag/id pairs.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SeriesItemFilter(
    val resolver: StreamResolver,
    val query: MediaQuery,
    val item: MediaItem,
    val keyProvider: KeyProvider,
    val blockedKeys: Set<Pair2>
) : suspend (CoroutineScope) -> List<MediaItem> {

    override suspend fun invoke(scope: CoroutineScope): List<MediaItem> {
        val sources = resolver.registry.sources.filter { it.sourceType() != SourceType.ADD_ON }
        val collected = ArrayList<MediaItem>()
        for (source in sources) {
            // A source that fails contributes no items.
            collected.addAll(runCatching { source.load(query) }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList()))
        }
        // seen.add returns false for a repeat, so only the first item with a given tag and id
        // passes. For example, two sources returning the same series yield one entry.
        val seen = HashSet<Pair2>()
        return collected
            .filter { it.kind == MediaKind.SERIES }
            .filterNot { it.tag == item.tag && it.id == item.id }
            .filter { !keyProvider.keys().contains(Pair2(it.tag.name, it.tag.scope)) }
            .filter { seen.add(Pair2(it.tag, it.id)) }
            .filter { !blockedKeys.contains(Pair2(it.tag, it.id)) }
    }
}
