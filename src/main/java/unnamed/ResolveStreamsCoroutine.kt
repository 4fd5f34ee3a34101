/*
 * Collects the streams of one episode from several sources at once and groups them into a
 * ResolvedStreams. The loaded source filters decide which lookups start: the item's own streams,
 * series siblings matched from altItem with their inserted episodes, an aggregate through
 * SeriesItemFilter, and an add-on query built from the title identity. These jobs are launched
 * with async on the given scope before the first await, so they run at the same time. The result
 * lists, in order, the item's own group, one group per sibling that has streams, and one shared
 * add-on group.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ResolveStreamsCoroutine(
    val resolver: StreamResolver,
    val item: MediaItem,
    val altItem: MediaItem,
    val seasonNumber: Int,
    val episodeNumber: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): ResolvedStreams {
        val sourceFilters = resolver.loadSourceFilters()
        // A source is keyed by its (originId, sourceId) pair, the same form checked against the
        // skipped and excluded sets.
        val sameKey = item.sourceTag.let { it.originId to it.sourceId }

        // The item's own streams are only loaded when its source is not skipped.
        val ownStreamsJob =
            if (sameKey in sourceFilters.skippedSources) {
                null
            } else {
                scope.async { OwnStreamsLoader(resolver, item)(this) }
            }
        // An excluded source gets no siblings, no aggregate and no add-on query; only the skipped
        // set governs its own streams.
        val needSource = sameKey !in sourceFilters.excludedSources()
        val siblings =
            if (!needSource) {
                emptyList()
            } else {
                // Only SERIES matches are kept; each one is later given seasonNumber and
                // episodeNumber by MediaItemInserter and EpisodeStreamsLoader.
                resolver.matcher.findSourceMatches(altItem)
                    .filter { it.kind == MediaKind.SERIES }
            }

        val seriesFannedOut = siblings.map { series ->
            scope.async { MediaItemInserter(resolver, series, seasonNumber, episodeNumber)(this) }
        }
        val show = TitleNormalizer.queryFor(altItem)
        val identity = StreamResolver.lookupTitleIdentity(resolver, show, altItem)
        // Duplicate (source tag, id) pairs collapse in the set before it is handed to
        // SeriesItemFilter.
        val siblingTags = CollectionUtils.toSet(siblings.map { it.sourceTag to it.id })
        val aggregateJob =
            if (needSource && identity.isResolvable()) {
                scope.async {
                    SeriesItemFilter(resolver, identity, altItem, sourceFilters, siblingTags)(this)
                }
            } else {
                null
            }
        // Origin category of the item's source; ADD_ON switches its own streams to add-on matching
        // and suppresses the separate add-on query.
        val qKinds = resolver.originOf(item.sourceTag.originId)
        // Narrows the title identity to one episode, e.g. seasonNumber 2 and episodeNumber 5 with
        // kind EPISODE.
        val epCrit = identity.copy(
            kind = MediaKind.EPISODE,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
        )
        // copy leaves epCrit without the episode index, so the resolvability check below tests the
        // episode criteria alone.
        val addonQuery = epCrit.copy(
            episodeIndex = MediaItemPositionResolver.episodeIndex(item, altItem),
        )
        val addonJob =
            if (needSource && qKinds != InstanceKind.ADD_ON && epCrit.isResolvable()) {
                scope.async { AddOnOptionsLoader(resolver, addonQuery)(this) }
            } else {
                null
            }

        // A skipped source contributes an empty list here.
        val ownStreams = ownStreamsJob?.await() ?: emptyList()
        val seriesEpisodes = CollectionUtils.toList(seriesFannedOut.awaitAll())
        val relatedItems = aggregateJob?.await() ?: emptyList()
        // Built from the same siblings list in the same order as seriesEpisodes, so the zip below
        // pairs each sibling's episode with that sibling's streams; these loads start only after
        // the earlier awaits.
        val relatedStreams = CollectionUtils.toList(
            siblings.map { related ->
                scope.async {
                    EpisodeStreamsLoader(resolver, related, seasonNumber, episodeNumber)(this)
                }
            }.awaitAll(),
        )
        // Each add-on option is checked against the excluded set by its own source tag, not the
        // item's.
        val addonOptions = (addonJob?.await() ?: emptyList<StreamOption>()).filter { option ->
            val tag = option.sourceTag
            !sourceFilters.excludedSources().contains(tag.originId to tag.sourceId)
        }
        // Add-on options are matched against altItem's external id and the item's episode index.
        val addonMatches = StreamResolver.resolveAddOnStreams(
            resolver,
            addonOptions,
            altItem.externalId,
            MediaItemPositionResolver.episodeIndex(item, altItem),
        )

        val flat = buildList {
            if (ownStreams.isNotEmpty()) {
                val primaryT = item.sourceTag
                val sourceName = item.title
                // Add-on sources get their own streams matched like the add-on results.
                val streams =
                    if (qKinds != InstanceKind.ADD_ON) {
                        ownStreams
                    } else {
                        StreamResolver.resolveAddOnStreams(
                            resolver,
                            ownStreams,
                            altItem.externalId,
                            MediaItemPositionResolver.episodeIndex(item, altItem),
                        )
                    }
                add(
                    SourceGroup(
                        sourceTag = primaryT,
                        sourceName = sourceName,
                        kind = MediaKind.EPISODE,
                        category = qKinds,
                        streams = streams,
                    ),
                )
            }
            // zip stops at the shorter list, and a sibling with no streams gets no group.
            for ((episodeItem, streams) in CollectionUtils.zip(seriesEpisodes, relatedStreams)) {
                if (streams.isEmpty()) continue
                val t0 = episodeItem.sourceTag
                val c1 = resolver.originOf(t0.originId)
                add(
                    SourceGroup(
                        sourceTag = t0,
                        sourceName = episodeItem.title,
                        kind = MediaKind.EPISODE,
                        category = c1,
                        streams = streams,
                    ),
                )
            }
            if (addonMatches.isNotEmpty()) {
                // Every add-on match shares this one fixed tag and takes the item's title as its
                // name.
                val t01 = SourceTag("addon-match", "addon-match")
                add(
                    SourceGroup(
                        sourceTag = t01,
                        sourceName = item.title,
                        kind = MediaKind.EPISODE,
                        category = InstanceKind.ADD_ON,
                        streams = addonMatches,
                    ),
                )
            }
        }
        return ResolvedStreams(flat)
    }
}
