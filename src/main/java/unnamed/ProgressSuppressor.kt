/*
 * Decides which resume entries stay visible by checking them against stored suppression records
 * for the configured account, and counts visible versus hidden entries. filterAndCount first
 * resolves each entry to a catalog row with resolveMatch, then findSuppressedKeys matches records
 * to entries by group or by copy and tokens, clearing a record when newer progress exists or when
 * nothing matches it. Lists passed between these methods are index-aligned. With no filter or
 * repository, nothing is suppressed.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem

class ProgressSuppressor(
    val catalog: DaoRepository,
    val watchedStore: WatchedStore,
    val remoteSource: MediaResolver?,
    val filter: CopyResolver?,
    val repository: ApiHolder?,
) {

    /**
     * Returns false when there is no filter or the key does not parse. Keys that list movies
     * always suppress, and keys without movies suppress only if hasMovieRow finds a row.
     */
    suspend fun shouldSuppress(key: String): Boolean {
        val lister = filter ?: return false
        val parsed = SyncKeyParser.parseSyncKey(key) ?: return false
        if (parsed.movies.isEmpty()) return lister.hasMovieRow(parsed)
        return true
    }

    suspend fun findSuppressedKeys(
        groups: List<GroupEntry>,
        rows: List<CopyRow?>,
        options: SyncOptions2,
    ): Set<Int> {
        val payload = options.account ?: return emptySet()
        val holder = repository ?: return emptySet()
        val lister = filter ?: return emptySet()
        // Records are scoped to this connector and account key, so other accounts' removals never
        // apply.
        val entries = holder.dao.findSuppressions(payload.connectorId, payload.accountKey)
        if (entries.isEmpty()) return emptySet()

        // Tokens are computed once per row and index-aligned with groups and rows, which must be
        // the same length; null rows yield null tokens.
        val resolved = rows.map { row ->
            row?.let { lister.identityTokens.tokensFor(it.toMediaItem(), MediaKind.MOVIE) }
        }

        val suppressed = HashSet<Int>()
        for (entry in entries) {
            val parsed = SyncKeyParser.parseSyncKey(entry.groupKey)
            val matches = if (parsed == null) {
                emptyList()
            } else {
                // A cheap group match is tried first; otherwise a copy match needs a resolved row,
                // using an empty token set if none was resolved.
                groups.indices.filter { idx ->
                    val group = groups[idx]
                    if (lister.matchesGroup(parsed, group)) return@filter true
                    val pRow = rows[idx] ?: return@filter false
                    val pTokens = resolved[idx] ?: emptySet()
                    lister.isCopyMatch(parsed, group, pRow, pTokens)
                }
            }

            // Progress newer than the removal lifts the suppression.
            if (matches.any { idx -> groups[idx].pausedAtMillis > entry.removedAt }) {
                // Example: removedAt 1000 and pausedAtMillis 1500 on any matched entry clears the
                // record, and none of its matches are hidden.
                holder.clearSuppression(payload, entry.groupKey)
                continue
            }

            if (matches.isEmpty()) {
                // Unparseable keys count as decodable. A record matching nothing is cleared only
                // when options.enabled is set.
                val decode = if (parsed != null && parsed.movies.isEmpty()) lister.hasMovieRow(parsed) else true
                if (options.enabled && decode) {
                    holder.clearSuppression(payload, entry.groupKey)
                }
            } else {
                suppressed.addAll(matches)
            }
        }
        return suppressed
    }

    suspend fun filterAndCount(
        list: ArrayList<GroupEntry>,
        options: SyncOptions2,
    ): SuppressionCounts {
        // Resolved rows stay index-aligned with list, so indices in the suppressed set refer to
        // list positions.
        val matches = list.map { resolveMatch(it) }
        val suppressed = findSuppressedKeys(list, matches, options)

        var visibleCount = 0
        var hiddenCount = 0
        for (i in list.indices) {
            val entry = list[i]
            val match = matches[i]
            // The first true branch wins. Entries are counted visible only when they resolve, are
            // not suppressed, are absent from the library and isWatched returns true.
            when {
                match == null -> hiddenCount++
                i in suppressed -> hiddenCount++
                existsInLibrary(match.toMediaItem()) -> hiddenCount++
                watchedStore.isWatched(
                    mediaKey = match.toMediaItem(),
                    pausedAtMillis = entry.pausedAtMillis,
                    null,
                    null,
                ) -> visibleCount++
                else -> hiddenCount++
            }
        }
        return SuppressionCounts(
            visible = visibleCount,
            hidden = hiddenCount,
        )
    }

    suspend fun checkSuppressedFlags(
        key: String,
        list: ArrayList<GroupEntry>,
    ): List<MatchFlag> {
        // Without a filter or a parseable key, every entry gets NONE and the result keeps list's
        // size.
        val lister = filter ?: return List(list.size) { MatchFlag.NONE }
        val parsed = SyncKeyParser.parseSyncKey(key) ?: return List(list.size) { MatchFlag.NONE }
        return list.map { entry ->
            val fastMatch = lister.matchesGroup(parsed, entry)
            // The catalog lookup runs only when the fast group match fails.
            val copyMatch = fastMatch || run {
                val row = resolveMatch(entry) ?: return@run false
                val set = lister.identityTokens.tokensFor(row.toMediaItem(), MediaKind.MOVIE)
                lister.isCopyMatch(parsed, entry, row, set)
            }
            MatchFlag(
                suppressed = copyMatch,
                viaFast = fastMatch
            )
        }
    }

    private suspend fun resolveMatch(entry: GroupEntry): CopyRow? {
        // Only movies are resolved. Lookups go IMDb id, then TMDb id, then title, and blank ids
        // are skipped.
        if (entry.kind != MediaType.MOVIE) return null
        entry.imdbId?.takeIf { it.isNotBlank() }?.let {
            val r = catalog.dao.findByImdbId(it).firstOrNull()
            if (r != null) return r
        }
        entry.tmdbId?.takeIf { it.isNotBlank() }?.let {
            val r = catalog.dao.findByTmdbId(it).firstOrNull()
            if (r != null) return r
        }
        val title = entry.title?.takeIf { it.isNotBlank() }?.normalizeTitle()
        if (title == null || title.isBlank()) return null
        val year = entry.year
        val candidates = if (year == null) {
            catalog.dao.findByTitle(title)
        } else {
            // The year window is one year either side, so year 2010 searches 2009 through 2011.
            catalog.dao.findByTitleAndYearRange(title, year - 1, year + 1)
        }
        if (candidates.isEmpty()) return null
        // Only accept the lookup when all candidates share title and year.
        val distinctRows = candidates.map { it.title.normalizeTitle() to it.year }.distinct()
        // Example: "Heat" 1995 and "Heat" 1996 both found gives two distinct pairs, so the result
        // is null.
        return if (distinctRows.size <= 1) candidates.first() else null
    }

    suspend fun existsInLibrary(item: MediaItem): Boolean {
        val source = remoteSource ?: return false
        // Any related item that differs in sourceTag or id counts as a library copy. Without
        // remoteSource the answer is false.
        return source.findRelated(item).any {
            it.sourceTag != item.sourceTag || it.id != item.id
        }
    }
}
