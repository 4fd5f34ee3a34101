package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ExternalIdType as MatchSource
import unnamed.MatchedSource as MatchResult

/**
 * Re-homes orphaned resume rows onto the same media on a currently selected VOD source.
 *
 * Movies are matched by IMDb/TMDB id ([findMovieSource]). Series count as selected when their
 * series key already points at a selected source, or when an id match exists and the series is
 * in the library ([isInLibrary]).
 */
class ResumeSync(
    private val dao: ResumeDao,
    private val matcher: MatchResolver,
    private val library: CatalogRepository,
    private val sources: SavedSourceRepository,
) {

    /** Re-homes every orphaned row that can be matched and returns how many were re-homed. */
    suspend fun run(): Int {
        val rows = dao.getOrphaned()
        if (rows.isEmpty()) return 0
        // A failure reading saved sources counts as having none, so the run ends with 0 instead of
        // throwing.
        val selected = runCatching { sources.getAllSavedSources() }
            .getOrDefault(emptyList())
            .filter { it.vodEnabled }
            .map { SourceTag(it.providerId, it.instanceId) }
            .toSet()
        // Checked before walking the rows: with no VOD-enabled source, no row can be re-homed.
        if (selected.isEmpty()) return 0
        var rehomed = 0
        for (row in rows) {
            // Excluded item ids are skipped and never counted.
            if (isExcludedItemId(row.itemId)) continue
            val done = try {
                isEligible(row, selected)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure on one row does not stop the others.
                false
            }
            if (done) rehomed++
        }
        return rehomed
    }

    suspend fun findMovieSource(row: ResumePositionEntity): Boolean {
        val match = findMatch(row, MediaKind.MOVIE) ?: return false
        // The count only grows when the DAO reports the update as done.
        return dao.updateSource(
            row = row,
            newProviderId = match.sourceTag.providerId,
            newInstanceId = match.sourceTag.instanceId,
            newItemId = match.itemId,
        )
    }

    /** First match on a source found by IMDb or TMDB id; ids fall back to the ones in the series key. */
    suspend fun findMatch(row: ResumePositionEntity, kind: MediaKind): MatchResult? {
        // A blank id counts as missing, so the series key is tried instead.
        val imdbId = row.imdbId?.takeIf(String::isNotBlank) ?: extractId(row.seriesKey, "imdb")
        val tmdbId = row.tmdbId?.takeIf(String::isNotBlank) ?: extractId(row.seriesKey, "tmdb")
        // Without any external id there is nothing to look up.
        if (imdbId == null && tmdbId == null) return null
        // The probe has an empty title; its ids, kind and source tag come from the row.
        val probe = MediaItem(
            id = row.itemId,
            title = "",
            kind = kind,
            sourceTag = SourceTag(row.providerId, row.instanceId),
            imdbId = imdbId,
            tmdbId = tmdbId,
        )
        return matcher.findSourceMatches(probe)
            .firstOrNull {
                // Matches made any other way are ignored.
                it.matchedBy == MatchSource.IMDB || it.matchedBy == MatchSource.TMDB
            }
    }

    suspend fun isInLibrary(row: ResumePositionEntity): Boolean {
        val key = row.seriesKey?.takeIf(String::isNotBlank) ?: return false
        return library.findSeriesByExternalId(key) != null
    }

    suspend fun isEligible(
        row: ResumePositionEntity,
        eligibleSources: Set<SourceTag>,
    ): Boolean = when (runCatching { MediaKind.valueOf(row.kind) }.getOrNull()) {
        MediaKind.MOVIE -> findMovieSource(row)
        MediaKind.SERIES -> isSelectedSeries(row, eligibleSources)
        else -> false
    }

    suspend fun isSelectedSeries(
        row: ResumePositionEntity,
        eligibleSources: Set<SourceTag>,
    ): Boolean {
        val selectedBySeriesKey = (row.seriesKey?.let(IdParser::parse) as? SeriesKey)
            ?.let { SourceTag(it.providerId, it.instanceId) in eligibleSources }
            ?: false
        val eligible = selectedBySeriesKey ||
            (findMatch(row, MediaKind.SERIES) != null && isInLibrary(row))
        // An eligible series row stays on its own key; only its orphan mark is cleared, and it
        // counts when the DAO reports the update as done.
        return eligible && dao.updateSource(
            row = row,
            newProviderId = row.providerId,
            newInstanceId = row.instanceId,
            newItemId = row.itemId,
        )
    }

    private companion object {
        /** Returns the id value from a stored series key when the key is an external id of [type]. */
        fun extractId(seriesKey: String?, type: String): String? =
            (seriesKey?.let(IdParser::parse) as? ImdbKey)?.takeIf { it.type == type }?.value
    }
}
