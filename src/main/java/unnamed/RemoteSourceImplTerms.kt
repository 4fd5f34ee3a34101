package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import java.io.Serializable

/*
 * The names RemoteSourceImpl (binding 86, the continue-watching identity of titles) reads its
 * stored progress, identities and continue-watching groups by, and the first commit lacks.
 */

/** A resume_position row, as RemoteSourceImpl reads the stored progress (binding 83's rows). */
typealias RawSourceItem = ResumePositionEntity

/**
 * The row's own item (a movie, an episode ...), or null when its kind is not known. The row keeps
 * the series' ids and year for an episode (MediaItemRepository2 stores them so).
 */
fun RawSourceItem.toMediaCandidate(): MediaItem? {
    val mediaKind = MediaKind.entries.firstOrNull { it.name == kind } ?: return null
    return MediaItem(
        itemId, title, mediaKind, posterUrl, null, year, null, null, SourceTag(providerId, instanceId),
        imdbId, tmdbId, season, episode, episodeReleaseDate, emptyList(), null, null,
    )
}

/** The title with the ids and year it lacks taken from its stored progress row. */
fun mergeWithProgress(item: MediaItem, progress: MediaItem): MediaItem = item.copy(
    imdbId = item.imdbId?.takeUnless { it.isBlank() } ?: progress.imdbId,
    tmdbId = item.tmdbId?.takeUnless { it.isBlank() } ?: progress.tmdbId,
    year = item.year ?: progress.year,
)

/**
 * Whether an item id stands for a title that no other source can hold: the same ids
 * ResumeSync never moves between sources (catch-up programmes of one channel's archive).
 */
fun isLocalId(id: String): Boolean = isExcludedItemId(id)

/** An item's title as the identity store keys it (IdentityResolver compares the same form). */
fun normalizeTitle(title: String): String = TitleNormalizer.normalizeTitle(title)

/** Whether a confirmed identity was confirmed for this title key and year. */
fun identityMatches(record: TitleIdentityEntity, titleKey: String, year: Int?): Boolean =
    record.matchesTitleKey(titleKey, year)

/** The identity's outcome (CONFIRMED ...), under the name RemoteSourceImpl reads. */
val TitleIdentityEntity.status: String get() = outcome

/** The stored identity of one item, under the name RemoteSourceImpl calls. */
suspend fun IdentityService.findIdentity(providerId: String, instanceId: String, itemId: String): TitleIdentityEntity? =
    lookup(providerId, instanceId, itemId)

/** The ids a confirmed identity learned for the item, or null when it has none. */
fun ItemPredicate.resolve(item: MediaItem): ExternalIds2? {
    val record = identities.asSequence()
        .filterIsInstance<TitleIdentityEntity>()
        .firstOrNull {
            it.providerId == item.sourceTag.providerId && it.instanceId == item.sourceTag.instanceId &&
                it.itemId == item.id && it.outcome == "CONFIRMED"
        }
        ?: return null
    if (record.imdbId.isNullOrBlank() && record.tmdbId.isNullOrBlank()) return null
    return ExternalIds2(record.imdbId, record.tmdbId)
}

/** One continue-watching group, under the name RemoteSourceImpl reads. */
typealias MediaGroup = ItemGroup

/** Whether other copies may be folded into the group (buildTagRows' flag: movies and series rows). */
val ItemGroup.eligible: Boolean get() = isSeries

/** The stored rows, under RemoteSourceImpl's name. */
@Suppress("UNCHECKED_CAST")
val CardRows.rows: List<RawSourceItem> get() = allRows as List<RawSourceItem>

/** The learned identities the groups were folded by. */
val CardRows.predicate: ItemPredicate get() = index

/** The continue-watching groups. */
@Suppress("UNCHECKED_CAST")
val CardRows.groups: List<MediaGroup> get() = cards as List<MediaGroup>

/** An entry waiting for a group, by RemoteSourceImpl's names of its fields. */
fun ScheduledMediaEntry(
    key: Any,
    item: MediaItem,
    episode: ExternalIds2?,
    updatedAt: Long,
    tieBreak: String,
): ScheduledMediaEntry = ScheduledMediaEntry(key as Serializable, item, episode, updatedAt, tieBreak)

/** When the entry's row was last updated (newest first among entries). */
val ScheduledMediaEntry.updatedAt: Long get() = position

/** The entry's source key, the order among entries of the same time. */
val ScheduledMediaEntry.tieBreak: String get() = tieBreaker

/** Which group each entry key went to (the group's index). */
class GroupAssignments(@JvmField val map: Map<Any, Int>)

/**
 * The copies of one title gathered so far with their external ids, index-aligned. [accepts]:
 * a candidate joins when one of its ids (its own, else the learned ones) is an id of a
 * copy already in the bucket; a candidate without ids joins none.
 */
class MatchBucket(
    @JvmField val items: MutableList<MediaItem>,
    @JvmField val externalIds: MutableList<ExternalIds2?>,
) {
    fun accepts(item: MediaItem, ids: ExternalIds2?): Boolean {
        val candidate = keysOf(item, ids)
        if (candidate.isEmpty()) return false
        return items.indices.any { index -> keysOf(items[index], externalIds.getOrNull(index)).any { it in candidate } }
    }

    private fun keysOf(item: MediaItem, ids: ExternalIds2?): Set<String> {
        val imdb = item.imdbId?.takeUnless(String::isBlank) ?: ids?.imdbId?.takeUnless(String::isBlank)
        val tmdb = item.tmdbId?.takeUnless(String::isBlank) ?: ids?.tmdbId?.takeUnless(String::isBlank)
        return setOfNotNull(imdb?.let { "imdb:$it" }, tmdb?.let { "tmdb:$it" })
    }
}
