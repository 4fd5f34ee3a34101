/*
 * Finds other entries that match a media item. findSourceMatches turns the item into a query, then
 * takes one of two paths: in catalog mode it asks the catalog DAO, and in on-demand mode it runs
 * SQL over the series table. Either path looks up by IMDb id, then by TMDB id, then by title
 * within a one-year window. Hits go into an insertion-ordered map keyed by provider, instance and
 * item id, where the first hit for a key is kept. The results are then limited to enabled sources,
 * and the item itself is dropped.
 */
package unnamed

import android.os.CancellationSignal
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import unnamed.factories.MatchedSource

open class MediaSourceResolver2(
    private val catalogDao: CatalogDao,
    private val sources: SavedSourceRepository,
) {
    companion object {
        /**
         * Keeps only the first candidate for a key. Because lookups run IMDb, TMDB, then
         * title-year, a row found by IMDb id keeps IMDB exactness even if a later search finds it
         * again.
         */
        fun MutableMap<EntryKey2, MatchedSource>.addUnique(candidate: MatchedSource) {
            val key = EntryKey2(candidate.sourceTag.providerId, candidate.sourceTag.instanceId, candidate.itemId)
            if (key !in this) this[key] = candidate
        }

        /**
         * Catalog DAO rows become movie candidates, while rows from the series SQL below become
         * series candidates.
         */
        fun CopyRow.toCandidate(idType: ExternalIdType) = MatchedSource(
            sourceTag = SourceTag(providerId, instanceId),
            itemId = itemId,
            kind = MediaKind.MOVIE,
            title = title,
            year = year,
            exactness = idType,
        )

        fun SeriesEntity.toRowCandidate(idType: ExternalIdType) = MatchedSource(
            sourceTag = SourceTag(providerId, instanceId),
            itemId = itemId,
            kind = MediaKind.SERIES,
            title = title,
            year = year,
            exactness = idType,
        )
    }

    suspend fun collectCatalogMatches(
        query: MediaQuery,
        matches: LinkedHashMap<EntryKey2, MatchedSource>,
    ) {
        // Each id lookup runs only when that id is present, and the order of these blocks decides
        // which exactness a repeated hit keeps.
        query.imdbId?.let { id ->
            catalogDao.findByImdbId(id).forEach { matches.addUnique(it.toCandidate(ExternalIdType.IMDB)) }
        }
        query.tmdbId?.let { id ->
            catalogDao.findByTmdbId(id).forEach { matches.addUnique(it.toCandidate(ExternalIdType.TMDB)) }
        }
        // Title search needs both a non-blank title and a year, and the DAO receives year minus
        // one and year plus one as bounds.
        if (query.title.isNotBlank() && query.year != null) {
            catalogDao.findByTitleYear(query.title, query.year - 1, query.year + 1)
                .forEach { matches.addUnique(it.toCandidate(ExternalIdType.TITLE_YEAR)) }
        }
    }

    suspend fun collectSourceMatches(
        query: MediaQuery,
        matches: LinkedHashMap<EntryKey2, MatchedSource>,
    ) {
        query.imdbId?.let { id ->
            val statement = QueryFactory.acquire(
                1,
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE m.imdb_id = ?",
            )
            // The binder sets placeholder 1 to the id and returns the cancellation signal that the
            // query run uses.
            val signal: CancellationSignal = StringArgBinder.bindWithSignal(statement, 1, id)
            val rows: List<SeriesEntity> =
                QueryRunner.execute(catalogDao.database, signal, CatalogQueryCallable(catalogDao, statement, 8))
            rows.forEach { matches.addUnique(it.toRowCandidate(ExternalIdType.IMDB)) }
        }
        query.tmdbId?.let { id ->
            val statement = QueryFactory.acquire(
                1,
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE m.tmdb_id = ?",
            )
            val signal: CancellationSignal = StringArgBinder.bindWithSignal(statement, 1, id)
            val rows: List<SeriesEntity> =
                QueryRunner.execute(catalogDao.database, signal, CatalogQueryCallable(catalogDao, statement, 9))
            rows.forEach { matches.addUnique(it.toRowCandidate(ExternalIdType.TMDB)) }
        }
        // The title must equal the stored title_key exactly. BETWEEN is inclusive, so a year of
        // 2010 matches rows from 2009 through 2011, and rows with a null year are excluded.
        if (query.title.isNotBlank() && query.year != null) {
            val statement = QueryFactory.acquire(
                3,
                "SELECT s.provider_id AS provider_id, s.instance_id AS instance_id, m.item_id, m.title, m.poster_url, m.category_id, m.year, m.rating, m.imdb_id, m.tmdb_id, m.title_key, m.added, m.sort_order FROM series m JOIN source s ON s.source_key = m.source_key WHERE m.title_key = ? AND m.year IS NOT NULL AND m.year BETWEEN ? AND ?",
            )
            statement.bindString(1, query.title)
            statement.bindInt(2, query.year - 1)
            // The upper bound, year plus one, goes into placeholder 3 through the binder that also
            // produces the query's cancellation signal.
            val signal: CancellationSignal = IntArgBinder.bindWithSignal(statement, 3, query.year + 1)
            val rows: List<SeriesEntity> =
                QueryRunner.execute(catalogDao.database, signal, CatalogQueryCallable(catalogDao, statement, 10))
            rows.forEach { matches.addUnique(it.toRowCandidate(ExternalIdType.TITLE_YEAR)) }
        }
    }

    /**
     * Returns an empty list when the query is not searchable, when its mode is neither Catalog nor
     * OnDemand, or when nothing matches.
     */
    suspend fun findSourceMatches(item: MediaItem): List<MatchedSource> {
        val query = TitleNormalizer3.toTitleRecord(item)
        if (!query.isSearchable) return emptyList()

        val matches = LinkedHashMap<EntryKey2, MatchedSource>()
        when (query.mode) {
            MediaQueryMode.Catalog -> collectCatalogMatches(query, matches)
            MediaQueryMode.OnDemand -> collectSourceMatches(query, matches)
            else -> return emptyList()
        }

        if (matches.isEmpty()) return emptyList()
        // Saved sources are loaded only after some match exists. A source counts as enabled only
        // when both VOD and matching are turned on.
        val enabled = sources.getAllSavedSources()
            .filter { it.vodEnabled && it.matchingEnabled }
            .mapTo(HashSet()) { EntityEntry(it.providerId, it.instanceId) }
        // A hit survives only if its provider and instance pair is enabled and it is not the item
        // itself, meaning the same source tag and item id. The map's lookup order is kept.
        return matches.values.filter {
            EntityEntry(it.sourceTag.providerId, it.sourceTag.instanceId) in enabled &&
                !(it.sourceTag == item.sourceTag && it.itemId == item.id)
        }
    }
}
