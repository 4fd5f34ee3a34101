package unnamed

import com.dordavan.core.domain.model.MediaItem

/** SourceLister's name for [ItemIdentityResolver]. */
typealias TokenResolver = ItemIdentityResolver

/** WatchlistSuppressionRepository's name for [ItemIdentityResolver]. */
typealias ExpandIdentityKeysUseCase = ItemIdentityResolver

/**
 * The identity keys of a library item (binding 128): "imdb:", "tmdb:" and "trakt:" keys from the
 * item's own ids and, where the title_identity table holds a confirmed outcome for the item, the
 * ids learned for it. Two copies of a title in different sources share a key.
 */
class ItemIdentityResolver(private val identities: IdentityService) {

    /** The item's keys, read as a title of [kind]. */
    suspend fun resolve(item: MediaItem, kind: MediaKind): Set<String> {
        val learned = confirmedIdentity(item)
        return keysFor(
            kind,
            item.imdbId?.takeUnless { it.isBlank() } ?: learned?.imdbId,
            item.tmdbId?.takeUnless { it.isBlank() } ?: learned?.tmdbId,
            learned?.traktId,
        )
    }

    suspend operator fun invoke(item: MediaItem, kind: MediaKind): Set<String> = resolve(item, kind)

    /** [resolve] under the name ProgressSuppressor reads the lister's tokens by. */
    suspend fun tokensFor(item: MediaItem, kind: MediaKind): Set<String> = resolve(item, kind)

    private suspend fun confirmedIdentity(item: MediaItem): TitleIdentityEntity? {
        val source = item.sourceTag
        val row = identities.lookup(source.providerId, source.instanceId, item.id) ?: return null
        return row.takeIf { it.outcome == "CONFIRMED" }
    }
}
