@file:JvmName("ProgressSuppressorParts")

package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.Rating
import com.dordavan.core.domain.model.SourceTag

// The names ProgressSuppressor (binding 125) reads: its options and results, its collaborators'
// names for the copy lister, the library's related copies, the suppression store and the history.

/** ProgressSuppressor's name for binding 86's [ProgressIdentity] ([RemoteSourceImpl]): the related copies of an item. */
typealias MediaResolver = ProgressIdentity

/** The connector account whose progress removals apply to an import. */
data class SuppressionAccount(val connectorId: String, val accountKey: String)

/**
 * What an import hands ProgressSuppressor: the account whose suppressions apply (none: nothing is
 * suppressed) and [enabled], set when the import saw the service's whole list, so that a
 * suppression that matches nothing any more may be lifted.
 */
data class SyncOptions2(val account: SuppressionAccount?, val enabled: Boolean)

/** How many imported playback entries landed in the history ([visible]) and how many were left out. */
data class SuppressionCounts(val visible: Int, val hidden: Int)

/** Whether one playback entry is covered by a title's suppression, and whether the entry's own ids decided it. */
data class MatchFlag(val suppressed: Boolean, val viaFast: Boolean) {
    /** [suppressed] under PlaybackSyncer's name. */
    val matches: Boolean get() = suppressed

    /** [viaFast] under PlaybackSyncer's name: only a match by the entry's own ids may be acted on. */
    val allowed: Boolean get() = viaFast

    /** [viaFast] under the MDBList scrobble resolver's name. */
    val matched: Boolean get() = viaFast

    companion object {
        /** Not suppressed. */
        @JvmField val NONE = MatchFlag(suppressed = false, viaFast = false)
    }
}

/**
 * A sync key as [SyncKeyParser] reads it: "c" lists the title's copies ("provider instance item"),
 * "i" its identity tokens.
 */
fun titleGroupOf(copies: List<String>, identityTokens: List<String>): TitleGroup =
    TitleGroup(LinkedHashSet(copies), LinkedHashSet(identityTokens), LinkedHashSet(copies))

/** The identity tokens of the movie a sync key names; a key without them is decided by its copies alone. */
val TitleGroup.movies: Set<String> get() = tokens

/** [SourceLister.matchesGroup] through a lister instance. */
fun SourceLister.matchesGroup(group: TitleGroup, entry: GroupEntry): Boolean =
    SourceLister.matchesGroup(group, entry)

/** [SourceLister.isCopyMatch] through a lister instance. */
fun SourceLister.isCopyMatch(group: TitleGroup, entry: GroupEntry, match: CopyRow, matchTokens: Set<String>): Boolean =
    SourceLister.isCopyMatch(group, entry, match, matchTokens)

/** The catalog's movies of a title key within a span of years. */
suspend fun CatalogDao.findByTitleAndYearRange(titleKey: String, fromYear: Int, toYear: Int): List<CopyRow> =
    findByTitleYear(titleKey, fromYear, toYear)

/** A title as the catalog keys it (lower case, punctuation and articles dropped). */
fun String.normalizeTitle(): String = TitleNormalizer.normalizeTitle(this)

/** This catalog movie row as a library item. */
fun CopyRow.toMediaItem(): MediaItem = MediaItem(
    itemId, title, MediaKind.MOVIE, posterUrl, null, year, rating?.let { Rating(it, 10.0, 0) }, null,
    SourceTag(providerId, instanceId), imdbId, tmdbId, null, null, null, emptyList(), null, null,
)

/** The account's progress removals, read through the suppression store over this DAO. */
suspend fun WatchHistoryDao.findSuppressions(connectorId: String, accountKey: String): List<ProgressRemovalSuppressionEntity> =
    SyncSuppressions(this).findSuppressions(connectorId, accountKey)

/** Lifts the account's suppression of [groupKey]. */
suspend fun SyncSuppressions.clearSuppression(account: SuppressionAccount, groupKey: String) =
    clearSuppression(account.connectorId, account.accountKey, groupKey)

/**
 * Takes a movie that a connected service reports paused at [pausedAtMillis] into the watch
 * history as started; true when the history took it. [positionMs] and [durationMs] are not
 * read: the imports give none.
 */
suspend fun WatchedStore.isWatched(mediaKey: MediaItem, pausedAtMillis: Long, positionMs: Long?, durationMs: Long?): Boolean =
    // The history's row for a title it has none of, dated when the service paused it.
    updatePosition(mediaKey, pausedAtMillis, null, null)
