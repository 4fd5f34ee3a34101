/*
 * Gathers stream options for one media item from several places at once and bundles them into
 * grouped results. A preparation phase starts async fetches: the item's own source unless it is
 * disabled, each matched source, and, when conditions allow, add-on streams and related items for
 * movies. A collection phase then awaits them, removes hidden sources, normalizes add-on streams
 * and builds one group per non-empty list. All fetches run as children of one coroutineScope, so a
 * failure in any fetch cancels the rest and propagates to the caller.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class LoadStreamOptionsContinuation(
    private val resolver: StreamResolver,
    private val item: MediaItem,
) {
    suspend operator fun invoke(): StreamResult = coroutineScope {
        val streamResolver = resolver

        // Phase 1: preparation
        val sources = streamResolver.collectSourceKeys()
        // Sources are keyed by an (id, name) pair, the same shape used to check the disabled and
        // hidden sets.
        val homeIdentity = item.sourceTag.let { Pair(it.id, it.name) }

        // A disabled home source skips only its own fetch. A hidden one, checked next, suppresses
        // the matching, add-on and related lookups.
        val homeDeferred = if (homeIdentity in sources.disabledSources) null else {
            async { streamResolver.fetchStreamDetails(item) }
        }
        val homeVisible = homeIdentity !in sources.hiddenSources
        val matches = if (!homeVisible) emptyList() else {
            streamResolver.sourceMatcher.findSourceMatches(item)
        }
        val byMatchDeferred = matches.map { match ->
            async { match to streamResolver.fetchOptionsForSource(match) }
        }

        val originId = streamResolver.originOf(item.sourceTag.id)
        val identityResult = streamResolver.lookupTitleIdentity(MediaQuery.from(item), item)
        // This is the same identity with the episode taken from the item, and only the add-on
        // search uses it.
        val episodeIdentity = identityResult.copy(episode = EpisodeLookup.episodeOf(item, null))

        // The add-on search is skipped when the item itself comes from an add-on origin.
        val addOnDeferred = if (homeVisible && originId != SourceOrigin.ADD_ON && identityResult.isResolved()) {
            async { streamResolver.findAddOnStreams(episodeIdentity) }
        } else null

        val relatedDeferred = if (homeVisible && identityResult.isResolved() && item.type == MediaKind.MOVIE) {
            async { streamResolver.findRelatedItems(identityResult) }
        } else null

        // Phase 2: collection
        val homeStreams = homeDeferred?.await() ?: emptyList()
        val byMatchStreams = byMatchDeferred.awaitAll()

        val addOnStreams = addOnDeferred?.await() ?: emptyList()
        // Hidden add-on sources are dropped before normalization, keyed by (id, name) as above.
        val visibleAddOnStreams = addOnStreams.filter { option: StreamOption ->
            Pair(option.source.id, option.source.name) !in sources.hiddenSources
        }
        val matchedAddOnStreams = streamResolver.normalizeAddOnStreams(
            visibleAddOnStreams,
            item.externalId,
            EpisodeLookup.episodeOf(item, null)
        )

        // Keys are (SourceTag, id) pairs, so a related item already covered by a source match is
        // not fetched twice.
        val matchedKeys = byMatchStreams.map { (match, _) -> Pair(match.source, match.id) }.toSet()

        // Related items: drop the item itself, hidden sources, duplicates and already matched entries
        val related = relatedDeferred?.await() ?: emptyList()
        // For example, related entries A, A and the item itself lead to a single fetch, for A.
        val relatedStreamsDeferred = related
            .filterNot { (_, other) -> other.sourceTag == item.sourceTag && other.id == item.id }
            .filter { (_, other) -> Pair(other.sourceTag.id, other.sourceTag.name) !in sources.hiddenSources }
            .distinctBy { (_, other) -> Pair(other.sourceTag, other.id) }
            .filter { (_, other) -> Pair(other.sourceTag, other.id) !in matchedKeys }
            .map { (link, other) -> async { other to streamResolver.fetchRelatedStreams(other, link) } }
        val relatedStreams = relatedStreamsDeferred.awaitAll()

        // Groups are added in this order: home, matched sources, related items, then matched
        // add-on streams. An empty list adds no group.
        val groups = buildList<StreamGroup> {
            if (homeStreams.isNotEmpty()) {
                // Home streams from an add-on origin get the same normalization as the searched
                // add-on streams.
                val homeGroupStreams = if (originId != SourceOrigin.ADD_ON) homeStreams else {
                    streamResolver.normalizeAddOnStreams(
                        homeStreams,
                        item.externalId,
                        EpisodeLookup.episodeOf(item, null)
                    )
                }
                add(StreamGroup(item.sourceTag, item.id, item.type, originId, homeGroupStreams))
            }
            for ((match, options) in byMatchStreams) {
                if (options.isNotEmpty()) {
                    add(
                        StreamGroup(
                            match.source,
                            match.id,
                            match.type,
                            streamResolver.originOf(match.source.id),
                            options
                        )
                    )
                }
            }
            for ((other, options) in relatedStreams) {
                if (options.isNotEmpty()) {
                    add(
                        StreamGroup(
                            other.sourceTag,
                            other.id,
                            other.type,
                            streamResolver.originOf(other.sourceTag.id),
                            options
                        )
                    )
                }
            }
            // Normalized add-on results share one synthetic source tag and carry the item's own id
            // and type.
            if (matchedAddOnStreams.isNotEmpty()) {
                add(
                    StreamGroup(
                        SourceTag("addon-match", "addon-match"),
                        item.id,
                        item.type,
                        SourceOrigin.ADD_ON,
                        matchedAddOnStreams
                    )
                )
            }
        }

        StreamResult(groups)
    }
}
