package unnamed

import com.dordavan.core.connections.api.MdbListPlaybackItemDto
import com.dordavan.core.connections.api.MdbListWatchedEpisodeDto
import com.dordavan.core.connections.api.MdbListWatchedMovieDto
import com.dordavan.core.connections.api.MdbListWatchedPageDto
import com.dordavan.core.connections.api.MdbListWatchlistPageDto
import com.dordavan.core.connections.api.MdbListWatchlistRowDto
import com.dordavan.core.connections.storage.MdbListImportCheckpoint
import com.dordavan.core.connections.storage.MdbListImportCheckpointStore
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The MdbList account import engine. It imports the watched history (the movie and
 * episode feeds) into [listWriter], the own watchlist into a
 * [RemoteWatchlistRepository], and playback rows into [progressTarget]. Every fetch
 * goes through [session].
 *
 * The engine must share ONE [RetryBackoff] with its [session] and its [syncClient];
 * a mismatch fails at construction.
 *
 * The history walk follows an opaque cursor, journals every advanced cursor in
 * [checkpoints] so a killed import resumes from it, and records completion so a
 * re-run imports nothing.
 */
class MdbListImportEngine(
    private val syncClient: MdblistClient,
    private val session: MdbListCredentials,
    private val requestBudget: RetryBackoff,
    private val listWriter: RemoteWatchedIndex,
    private val progressTarget: ProgressSuppressor,
    private val checkpoints: MdbListImportCheckpointStore,
    private val diagnostics: Diagnostics,
) {
    // Awaited after a suspended fetch before the next attempt.
    private val betweenAttempts: suspend (Long) -> Unit = { delay(it) }

    private val logSink: (String, String) -> Unit = MdbListLogSink::i

    /**
     * Invariant guard: the engine MUST share ONE budget with its [session] and its
     * [syncClient], so a suspension seen by one suspends them all.
     */
    init {
        // This is an identity check (===), not equality. Equal but separate budget instances would
        // not see each other's suspension, so they fail here.
        require(
            requestBudget === session.budget &&
                requestBudget === syncClient.budget,
        ) { "MdbListImportEngine must share ONE MdbListRequestBudget with its session and sync client (Rowan I5)" }
    }

    /** Whether an import checkpoint is stored for [slug]. */
    suspend fun hasCheckpoint(slug: String): Boolean = checkpoints.getCheckpoint(slug) != null

    /**
     * Fetches the playback rows once and hands the mappable ones to [progressTarget].
     * A page of fewer than 200 rows is passed on as the last one.
     */
    suspend fun importPlayback(scope: ExportScope): MdbListImportOutcome {
        // A blocked budget ends the call before any fetch, reporting nothing imported.
        if (requestBudget.isBlocked()) {
            diagnostics.record(
                LogCategory.CONNECTIONS,
                "connections_mdblist_import_budget_suspended",
            )
            return MdbListImportOutcome.Interrupted(0)
        }
        val walk: PerformResult<List<MdbListPlaybackItemDto>> =
            session.perform(syncClient, null) { api -> api.playback() }
        val rows =
            when (walk) {
                is PerformResult.Success -> walk.value
                PerformResult.Unavailable -> return MdbListImportOutcome.Unavailable
                PerformResult.CredentialLost -> {
                    diagnostics.record(
                        LogCategory.CONNECTIONS,
                        "connections_mdblist_import_credential_lost",
                    )
                    return MdbListImportOutcome.Interrupted(0)
                }
                PerformResult.Suspended -> return MdbListImportOutcome.Interrupted(0)
            }
        val items = rows.mapNotNull { it.toPlaybackItem() }
        // The last-page flag uses the raw row count, not the mapped items. For example, 200 rows
        // with 5 unmappable ones give 195 items but are still not treated as the last page.
        val result = progressTarget.submit(items, PlaybackBatch(scope, rows.size < 200))
        return MdbListImportOutcome.Completed(result.imported, false)
    }

    /**
     * Import the account's watched history — movies AND episodes — folded into
     * [listWriter] page by page under a single opaque cursor. A stored
     * [MdbListImportCheckpoint] resumes the walk at its cursor; a completed one
     * imports nothing. Each advanced cursor is journaled with the running count.
     *
     * Rows are deduplicated by ref, the latest watch timestamp wins. A fresh import
     * that reaches the end of the feed replaces the mirror; a resumed one only
     * upserts.
     *
     * @param onProgress the running held count after each folded page.
     */
    suspend fun importWatchedHistory(
        slug: String,
        onProgress: (Int) -> Unit,
    ): MdbListImportOutcome {
        val checkpoint = checkpoints.getCheckpoint(slug)
        // A completed checkpoint makes the call fetch nothing and report the stored count.
        if (checkpoint != null && checkpoint.done) {
            logSink(
                "connections_mdblist_import_walk",
                describeWalk(0, "already_done", false, false),
            )
            return MdbListImportOutcome.Completed(checkpoint.imported, false)
        }
        // There are three states: no checkpoint starts fresh from a null cursor; an unfinished one
        // resumes at its cursor and adds its count; a finished one returns above.
        var cursor: String? = checkpoint?.nextCursor
        val baseImported = checkpoint?.imported ?: 0
        val fresh = checkpoint == null
        // Keyed by Any because movie keys and episode keys share one map.
        val imported = LinkedHashMap<Any, WatchItem>()
        val retry = RetryBudget(3, 100)
        // Seeded with the starting cursor (null on a fresh run), so a feed that points back to the
        // walk's start counts as revisited.
        val seenCursors = mutableSetOf(cursor)
        var pages = 0
        // Set once a page was fetched with a cursor journaled during this run.
        var cursorFollowed = false
        var finished = false
        var cursorLost = false
        var journaled = false

        fun logWalk(outcome: String) {
            logSink(
                "connections_mdblist_import_walk",
                describeWalk(pages, outcome, cursorFollowed, !fresh),
            )
        }

        while (!finished && retry.canAttempt()) {
            // The foreground can be draining this budget — re-check before EVERY
            // page so the import stops without consuming it.
            if (requestBudget.isBlocked()) {
                diagnostics.record(
                    LogCategory.CONNECTIONS,
                    "connections_mdblist_import_budget_suspended",
                )
                break
            }
            retry.recordAttempt()
            // Captured before the fetch, so cursorFollowed turns true only for a page fetched with
            // a cursor journaled during this run. The first page of a resumed run, which uses the
            // stored cursor, does not count.
            val followsJournal = journaled
            val walk: PerformResult<MdbListWatchedPageDto> =
                session.perform(syncClient, null) { api -> api.watchedPage(cursor) }
            val page =
                when (walk) {
                    is PerformResult.Success -> walk.value
                    PerformResult.Unavailable -> {
                        logWalk("unavailable")
                        return MdbListImportOutcome.Unavailable
                    }
                    PerformResult.CredentialLost -> {
                        // Credential died mid-import: stop resumably, keep the index.
                        diagnostics.record(
                            LogCategory.CONNECTIONS,
                            "connections_mdblist_import_credential_lost",
                        )
                        logWalk("interrupted")
                        // The held count is the distinct refs folded in this run plus the count
                        // journaled by earlier runs.
                        return MdbListImportOutcome.Interrupted(imported.size + baseImported)
                    }
                    PerformResult.Suspended -> {
                        // Wait, then re-ask the same cursor.
                        betweenAttempts(1000L)
                        retry.recordStall()
                        continue
                    }
                }
            pages++
            if (followsJournal) cursorFollowed = true
            val movies = (page.movies ?: emptyList()).mapNotNull { it.toWatchedMovie() }
            val episodes = (page.episodes ?: emptyList()).mapNotNull { it.toWatchedEpisode() }
            val items = movies + episodes
            // Fold in place, deduped by ref keeping the newest timestamp; only the
            // rows that changed the fold are written.
            val mirror = ArrayList<WatchItem>()
            for (item in items) {
                val key =
                    when (item) {
                        is WatchedMovie -> MovieKey(item.imdb, item.tmdb)
                        is WatchedEpisode -> EpisodeKey(item.season, item.episode, item.imdb, item.tmdb)
                    }
                val seen = imported[key]
                // The comparison is strict, so an equal timestamp keeps the first row seen and is
                // not rewritten. A row with no parsable timestamp holds 0 and loses to any parsed
                // one.
                val newer = seen == null || item.watchedAt > seen.watchedAt
                if (newer) {
                    imported[key] = item
                }
                if (newer) {
                    mirror.add(item)
                }
            }
            listWriter.upsertAll(mirror)
            val heldCount = imported.size + baseImported
            onProgress(heldCount)
            val pagination = page.pagination
            val hasMore = pagination?.hasMore == true
            // A blank cursor is treated as absent.
            val nextCursor = pagination?.nextCursor?.takeIf { it.isNotBlank() }
            // With more pages but no cursor, the walk stops. No completion checkpoint is written,
            // so a later run resumes from the last journaled cursor.
            if (hasMore && nextCursor == null) {
                // More pages but no cursor to reach them: stop resumably.
                diagnostics.record(
                    LogCategory.CONNECTIONS,
                    "connections_mdblist_import_cursor_missing",
                )
                retry.recordStall()
                cursorLost = true
                break
            }
            val revisited = nextCursor != null && nextCursor in seenCursors
            // A page that brought nothing new, or a cursor seen before, is no progress.
            if (mirror.isNotEmpty() && !revisited) retry.stalls = 0 else retry.recordStall()
            finished = !hasMore
            // A revisited cursor is neither adopted nor journaled. The loop re-fetches the current
            // cursor and records another stall until the retry budget ends the walk.
            if (hasMore && !revisited) {
                // Journal the next-page cursor with the running count before the
                // next fetch, so a killed import continues from here.
                cursor = nextCursor
                seenCursors.add(nextCursor)
                // The cursor is journaled before the next fetch, with the running held count. A
                // kill after this point resumes at the next page, not the one just folded.
                checkpoints.putCheckpoint(
                    slug,
                    MdbListImportCheckpoint(heldCount, cursor, false),
                )
                journaled = true
            }
        }
        val resultImported = imported.size + baseImported
        if (finished && !cursorLost) {
            // Resumed runs lack the earlier pages' rows, so only a fresh walk replaces.
            if (fresh) listWriter.replaceAll(imported.values.toList())
            checkpoints.putCheckpoint(
                slug,
                MdbListImportCheckpoint(resultImported, null, true),
            )
            diagnostics.record(LogCategory.CONNECTIONS, "connections_mdblist_import_complete")
            logWalk("completed")
            return MdbListImportOutcome.Completed(resultImported, false)
        }
        val exhausted = retry.exhaustion()
        if (exhausted != null) {
            diagnostics.record(
                LogCategory.CONNECTIONS,
                "connections_mdblist_import_budget_" + exhausted.name.lowercase(Locale.ROOT),
            )
        }
        logWalk("interrupted")
        return MdbListImportOutcome.Interrupted(resultImported)
    }

    /**
     * Import the own watchlist feed (movies then shows) by cursor walk and, only when
     * the walk reaches its end, replace the slug's list in [repo]. Returns the
     * repository's held count.
     */
    suspend fun importWatchlist(
        repo: RemoteWatchlistRepository,
        slug: String,
        onProgress: (Int) -> Unit,
    ): MdbListImportOutcome {
        val rows = ArrayList<MdbListWatchlistItemDto>()
        val retry = RetryBudget(3, 100)
        var cursor: String? = null
        var completed = false
        val seenCursors = mutableSetOf(cursor)
        while (!completed) {
            if (!retry.canAttempt()) break
            if (requestBudget.isBlocked()) {
                diagnostics.record(
                    LogCategory.CONNECTIONS,
                    "connections_mdblist_import_budget_suspended",
                )
                break
            }
            retry.recordAttempt()
            val walk: PerformResult<MdbListWatchlistPageDto> =
                session.perform(syncClient, null) { api -> api.watchlistPage(cursor) }
            val page =
                when (walk) {
                    is PerformResult.Success -> walk.value
                    PerformResult.Unavailable -> return MdbListImportOutcome.Unavailable
                    PerformResult.CredentialLost -> {
                        diagnostics.record(
                            LogCategory.CONNECTIONS,
                            "connections_mdblist_import_credential_lost",
                        )
                        return MdbListImportOutcome.Interrupted(0)
                    }
                    PerformResult.Suspended -> {
                        betweenAttempts(1000L)
                        retry.recordStall()
                        continue
                    }
                }
            // Movies then shows; a row without its own rank takes its position.
            val start = rows.size
            // Positions are 1-based and continue across pages. A first page with 3 movies and 2
            // shows fills positions 1 to 5, and the next page starts at 6.
            for (row in page.movies ?: emptyList()) rows.add(row.toWatchlistItem(MediaType2.MOVIE, rows.size + 1))
            for (row in page.shows ?: emptyList()) rows.add(row.toWatchlistItem(MediaType2.SERIES, rows.size + 1))
            onProgress(rows.size)
            val next = page.pagination
            val hasMore = next?.hasMore == true
            val nextCursor = next?.nextCursor?.takeIf { it.isNotBlank() }
            // More pages without a usable cursor, or a cursor seen before, would
            // loop: stop and keep the held rows.
            if (hasMore &&
                (nextCursor == null || nextCursor in seenCursors)
            ) {
                diagnostics.record(
                    LogCategory.CONNECTIONS,
                    "connections_mdblist_import_cursor_missing",
                )
                retry.recordStall()
                break
            }
            // Stalls reset when the page added rows or was the last one.
            if (rows.size > start || !hasMore) retry.stalls = 0 else retry.recordStall()
            completed = !hasMore
            if (hasMore) {
                cursor = nextCursor
                seenCursors.add(nextCursor)
            }
        }
        // A walk that stopped before its final page holds only part of the list;
        // replacing with it would delete the unfetched rows, so only a completed
        // walk replaces.
        if (!completed) {
            logSink(
                "connections_mdblist_watchlist_walk",
                "rows=${rows.size} outcome=interrupted",
            )
            // An interrupted walk writes nothing, so this is the repository's existing count, not
            // the number of rows fetched.
            return MdbListImportOutcome.Interrupted(repo.count())
        }
        repo.replaceAll(slug, rows)
        val held = repo.count()
        logSink(
            "connections_mdblist_watchlist_walk",
            "rows=${rows.size} held=$held outcome=completed",
        )
        return MdbListImportOutcome.Completed(held, false)
    }

    private fun MdbListWatchedMovieDto.toWatchedMovie(): WatchedMovie? {
        val ids = movie?.ids ?: return null
        val imdb = ids.imdb?.takeIf { it.isNotBlank() }
        val tmdb = ids.tmdb?.toString()
        // A movie needs at least one of imdb or tmdb, otherwise it is skipped.
        if (imdb == null && tmdb == null) return null
        // An absent or unparsable watch time becomes 0.
        return WatchedMovie(WatchTimestamps.parseMillis(watchedAt) ?: 0L, imdb, tmdb)
    }

    private fun MdbListWatchedEpisodeDto.toWatchedEpisode(): WatchedEpisode? {
        val ids = episode?.show?.ids ?: return null
        val imdb = ids.imdb?.takeIf { it.isNotBlank() }
        val tmdb = ids.tmdb?.toString()
        if (imdb == null && tmdb == null) return null
        // An episode without a season or number is skipped.
        val season = episode?.season ?: return null
        val number = episode?.number ?: return null
        return WatchedEpisode(imdb, tmdb, season, number, WatchTimestamps.parseMillis(watchedAt) ?: 0L)
    }

    private fun MdbListWatchlistRowDto.toWatchlistItem(
        type: MediaType2,
        position: Int,
    ): MdbListWatchlistItemDto {
        // A missing, zero or negative rank falls back to the row's position.
        val ownRank = rank?.takeIf { it > 0 } ?: position
        // The nested imdb id is preferred over the flat one, and blank values are dropped.
        val imdb = (ids?.imdb ?: imdbId)?.takeIf { it.isNotBlank() }
        val tmdb = ids?.tmdb?.toString()
        return MdbListWatchlistItemDto(type, ownRank, 0L, null, null, imdb, tmdb, title, year)
    }

    companion object {
        /**
         * For example, 2 pages on a fresh completed walk gives "pages=2 outcome=completed
         * cursorFollowed=true resumed=false".
         */
        fun describeWalk(
            pages: Int,
            outcome: String,
            cursorFollowed: Boolean,
            resumed: Boolean,
        ): String = "pages=$pages outcome=$outcome cursorFollowed=$cursorFollowed resumed=$resumed"
    }
}
