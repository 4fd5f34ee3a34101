/*
 * Imports a user's remote playback items, watched movies, watched episodes and watchlist entries
 * into local stores through the connection client, page by page. fetchMoviePage and
 * fetchEpisodePage turn raw API pages into records; importMovies walks a MOVIES phase then an
 * EPISODES phase, while importShows walks a MOVIES watchlist phase then a WATCHLIST_SHOWS phase.
 * After every loaded page both loops save a checkpoint of phase, next page and count, so a later
 * call resumes there. Failures wait through throttle. A loop stops on auth failure, at the page
 * ceiling, or when its WatchlistProgress reports no more. Only a run that began without a
 * checkpoint replaces the stored history or watchlist at the end.
 */
package unnamed

import com.dordavan.core.connections.storage.ImportCheckpoint
import com.dordavan.core.connections.storage.ImportCheckpointStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import unnamed.TraktCallResult as Outcome

/**
 * Every wait after a failed request goes through throttle, which defaults to a coroutine delay of
 * the given milliseconds. Without resolver importShows returns Skipped, and without
 * identityResolver learnWatchlistIdentity does nothing.
 */
open class ProviderRepository(
    private val api: TraktApi,
    private val client: ConnectionProviderClient,
    private val remote: RemoteWatchedIndex,
    private val progressTarget: ConnectionProgressSink,
    private val checkpoints: ImportCheckpointStore,
    private val diagnostics: Analytics,
    private val throttle: suspend (Long) -> Unit = { delay(it) },
    private val watchlist: TraktWatchlistSync,
    private val resolver: EpisodeResolver?,
    private val identityResolver: WatchlistIdentityResolver?
) {

    // A non-Success outcome is returned unchanged inside Failed, so the caller can tell an auth
    // failure or rate limit from other errors.
    suspend fun fetchEpisodePage(page: Int): PageFetch {
        val outcome = client.run { api.getHistoryEpisodes(page) }
        val body = (outcome as? Outcome.Success)?.value
        if (body != null) {
            val records = body.items.mapNotNull { item ->
                val show = item.show ?: return@mapNotNull null
                // A blank IMDb id counts as absent; an item is kept only if it has at least one
                // id, plus a show, an episode, a season and a number.
                val imdb  = show.ids?.imdb?.takeIf { it.isNotBlank() }
                val tmdb  = show.ids?.tmdb?.toString()
                if (imdb == null && tmdb == null) return@mapNotNull null
                val ep    = item.episode ?: return@mapNotNull null
                val sNum  = ep.season ?: return@mapNotNull null
                val eNum  = ep.number ?: return@mapNotNull null

                // A missing or unparsable watch date becomes 0, so any dated record for the same
                // key counts as newer during deduplication.
                WatchedEpisode(
                    imdbId     = imdb,
                    tmdbId     = tmdb,
                    season     = sNum,
                    episode    = eNum,
                    watchedAtMs = parseIsoDate(item.watchedAt) ?: 0L
                )
            }
            // rawCount is the item count before filtering, so dropped items do not make a full
            // page look like a short last page.
            return PageFetch.Loaded(HistoryPage(records, body.items.size, body.pageCount))
        }
        return PageFetch.Failed(outcome)
    }

    // Parsed the same way as episodes; a movie needs a movie object and at least one id, and
    // lastWatchedAt supplies the timestamp.
    suspend fun fetchMoviePage(page: Int): PageFetch {
        val outcome = client.run { api.getWatchedMovies(page) }
        val body = (outcome as? Outcome.Success)?.value
        if (body != null) {
            val records = body.items.mapNotNull { item ->
                val movie = item.movie ?: return@mapNotNull null
                val imdb  = movie.ids?.imdb?.takeIf { it.isNotBlank() }
                val tmdb  = movie.ids?.tmdb?.toString()
                if (imdb == null && tmdb == null) return@mapNotNull null
                WatchedMovie(
                    addedAtMs = parseIsoDate(item.lastWatchedAt) ?: 0L,
                    imdbId    = imdb,
                    tmdbId    = tmdb
                )
            }
            return PageFetch.Loaded(HistoryPage(records, body.items.size, body.pageCount))
        }
        return PageFetch.Failed(outcome)
    }

    suspend fun importPlayback(options: ImportOptions): ImportResult {
        if (!client.session.isConnected()) return ImportResult.Skipped

        val outcome = client.run { api.getPlaybacks() }
        when (outcome) {
            is Outcome.AuthFailure -> diagnostics.log(LogCategory.CONNECTIONS, "connections_import_unauthorised")
            else                   -> Unit
        }

        // Any outcome other than Success, including the auth failure logged above, ends the import
        // with nothing counted.
        val items = (outcome as? Outcome.Success)?.value ?: return ImportResult.Interrupted(0)

        val records = items.mapNotNull { it.toImportedPlayback() }
        // With a limit of 200, a response of 150 items is marked a full sync, while exactly 200
        // may have been cut off and is not.
        val resolvedOptions = SyncOptions(
            options = options,
            isFullSync = items.size < PLAYBACK_LIMIT
        )

        val fromItem = progressTarget.findSuppressedKeys(records, resolvedOptions)
        return ImportResult.Completed(fromItem.landed, false)
    }

    suspend fun clearCheckpoints() {
        checkpoints.clear()
    }

    // With its checkpoint gone, the next import of that kind starts at page 1 as a fresh run and
    // so replaces the stored data when it finishes.
    suspend fun deleteCheckpoint(kind: String) {
        checkpoints.removeCheckpoint(kind)
    }

    suspend fun importMovies(
        kind: String,
        policy: WatchlistPolicy,
    ): ImportResult {
        if (!client.session.isConnected()) return ImportResult.Skipped

        // Only checkpoints written in the current format are resumed.
        val saved = checkpoints.getCheckpoint(kind)?.takeIf { it.format == 1 }
        // A finished checkpoint returns its saved count without any network call.
        if (saved?.phase == SyncPhase.DONE) {
            return ImportResult.Completed(saved.imported, false)
        }

        var phase      = saved?.phase ?: SyncPhase.MOVIES
        var nextPage   = saved?.nextPage ?: 1
        val baseCount  = saved?.imported ?: 0
        val fresh      = saved == null

        // Keyed by movie or episode identity, so the size is the number of distinct items seen in
        // this run.
        val latestByKey = LinkedHashMap<Any, WatchRecord>()
        val watchlistProgress = WatchlistProgress(MAX_FAILURES, MAX_REQUESTS)

        while (phase != SyncPhase.DONE && watchlistProgress.hasMore()) {
            watchlistProgress.next()
            val fetch = when (phase) {
                SyncPhase.MOVIES -> fetchMoviePage(nextPage)
                SyncPhase.EPISODES -> fetchEpisodePage(nextPage)
                // A phase without a history endpoint produces a failed fetch, which is counted as
                // a failure below.
                SyncPhase.WATCHLIST_SHOWS, SyncPhase.DONE -> PageFetch.Failed(Outcome.Proceed)
            }

            when (fetch) {
                is PageFetch.Loaded -> {
                    val page = fetch.page
                    watchlistProgress.failures = 0
                    // Keep only records newer than the one already seen for the same key.
                    val changed = page.items.filter { record ->
                        val key: Any = when (record) {
                            is WatchedMovie -> MovieKey(record.imdbId, record.tmdbId)
                            is WatchedEpisode -> EpisodeKey(record.season, record.episode, record.imdbId, record.tmdbId)
                        }
                        val existing = latestByKey[key]
                        // Strictly newer wins, so of two records with equal timestamps the first
                        // one seen is kept.
                        val newer = existing == null || record.timestampMs > existing.timestampMs
                        if (newer) latestByKey[key] = record
                        newer
                    }
                    remote.upsertHistory(changed)

                    // The count is the distinct keys from this run plus the count saved by earlier
                    // runs.
                    val imported = latestByKey.size + baseCount
                    policy(imported)

                    val pageCount = page.pageCount
                    // With a pageCount of 4, page 4 is the last; without one, a page of 37 raw
                    // items is the last and a page of 100 is not.
                    val lastPage = if (pageCount != null) nextPage >= pageCount else page.rawCount < PAGE_SIZE
                    // The checkpoint keeps the current page number, so a resumed run fetches this
                    // page again before moving on.
                    if (nextPage >= MAX_PAGES && !lastPage) {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_import_page_ceiling")
                        checkpoints.saveCheckpoint(kind, ImportCheckpoint(phase, nextPage, imported))
                        break
                    }
                    if (lastPage) {
                        // After the last movie page the episode phase starts at page 1; after the
                        // last episode page the import is done.
                        phase = if (phase == SyncPhase.MOVIES) SyncPhase.EPISODES else SyncPhase.DONE
                        nextPage = 1
                    } else {
                        val current = nextPage
                        nextPage = current + 1
                        onPageAdvanced(current)
                    }
                    // Saved after every loaded page, including the move to DONE, so a finished
                    // import returns early next time.
                    checkpoints.saveCheckpoint(kind, ImportCheckpoint(phase, nextPage, imported))
                }
                is PageFetch.Failed -> {
                    val error = fetch.outcome
                    if (error == Outcome.AuthFailure) {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_import_unauthorised")
                        return ImportResult.Interrupted(latestByKey.size + baseCount)
                    }
                    if (error is Outcome.RateLimited) {
                        // A retry-after of 5 seconds waits 5000 ms; a negative value waits 0; no
                        // value waits one second.
                        throttle(error.retryAfterSeconds?.let { (it * 1000L).coerceAtLeast(0L) } ?: RETRY_DELAY_MS)
                    } else {
                        throttle(RETRY_DELAY_MS)
                    }
                    watchlistProgress.recordFailure()
                }
            }
        }

        val total = latestByKey.size + baseCount
        // Reaching here without DONE means the ceiling break or an exhausted budget; only an
        // exhausted one gives a reason to log.
        if (phase != SyncPhase.DONE) {
            val reason = watchlistProgress.exhaustedReason()
            if (reason != null) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_import_budget_" + reason.name.lowercase(Locale.ROOT))
            }
            return ImportResult.Interrupted(total)
        }

        // A resumed run holds only the pages fetched since its checkpoint, so replacing the
        // history with them would lose earlier pages.
        if (fresh) {
            remote.replaceHistory(latestByKey.values.toList())
        }

        diagnostics.log(LogCategory.CONNECTIONS, "connections_import_complete")
        return ImportResult.Completed(total, false)
    }

    // Watchlist entries are converted by the resolver into rows and upserted per page; imported
    // counts raw entries, including those the resolver drops.
    suspend fun importShows(
        kind: String,
        listKey: String,
        policy: WatchlistPolicy,
    ): ImportResult {
        val target = resolver ?: return ImportResult.Skipped
        if (!client.session.isConnected()) return ImportResult.Skipped

        val saved = checkpoints.getCheckpoint(kind)
        if (saved?.phase == SyncPhase.DONE) {
            return ImportResult.Completed(saved.imported, false)
        }

        var phase      = saved?.phase ?: SyncPhase.MOVIES
        var page       = saved?.nextPage ?: 1
        var imported   = saved?.imported ?: 0
        val fresh      = saved == null
        val collected = ArrayList<RemoteWatchlistEntry>()
        val extracted = WatchlistProgress(MAX_FAILURES, MAX_REQUESTS)

        while (phase != SyncPhase.DONE && extracted.hasMore()) {
            extracted.next()
            val mediaKind = when (phase) {
                SyncPhase.MOVIES -> MediaKind.MOVIE
                SyncPhase.WATCHLIST_SHOWS -> MediaKind.SERIES
                // Episodes have no watchlist phase here, so that phase ends the loop.
                SyncPhase.EPISODES, SyncPhase.DONE -> break
            }
            val series = watchlist.syncWatchlist(mediaKind, page, PAGE_SIZE)

            if (series is Outcome.Success) {
                val batch = series.value
                extracted.failures = 0

                if (batch.items.isNotEmpty()) {
                    val rows = batch.items.mapNotNull { target.toRow(it, listKey) }
                    if (rows.isNotEmpty()) {
                        // Rows sharing an id collapse to the last one, so a page never upserts the
                        // same id twice.
                        val unique = rows.associateBy { it.id }.values.toList()
                        val store = target.store
                        withContext(store.dispatcher) { store.upsert(unique) }
                    }
                }

                if (fresh) {
                    collected += batch.items
                }
                imported += batch.items.size
                policy(imported)

                val pageCount = batch.pageCount
                val lastPage = if (pageCount != null) {
                    page >= pageCount
                } else {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_import_no_page_count")
                    batch.rawCount < PAGE_SIZE
                }
                if (page >= MAX_PAGES && !lastPage) {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_import_page_ceiling")
                    checkpoints.saveCheckpoint(kind, ImportCheckpoint(phase, page, imported))
                    break
                }
                if (lastPage) {
                    // Movies go first, then series; the last series page ends the import.
                    phase = if (phase == SyncPhase.MOVIES) SyncPhase.WATCHLIST_SHOWS else SyncPhase.DONE
                    page = 1
                } else {
                    onPageAdvanced(page)
                    page += 1
                }

                val checkpoint = ImportCheckpoint(phase, page, imported)
                checkpoints.saveCheckpoint(kind, checkpoint)
                continue
            }

            // Auth failure stops at once with the count so far; the checkpoint from the last
            // loaded page remains for a later call.
            if (series == Outcome.AuthFailure) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_import_unauthorised")
                return ImportResult.Interrupted(imported)
            }
            if (series is Outcome.RateLimited) {
                throttle(series.retryAfterSeconds?.let { (it * 1000L).coerceAtLeast(0L) } ?: RETRY_DELAY_MS)
            } else {
                throttle(RETRY_DELAY_MS)
            }
            extracted.recordFailure()
        }

        if (phase != SyncPhase.DONE) {
            val reason = extracted.exhaustedReason()
            if (reason != null) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_import_budget_" + reason.name.lowercase(Locale.ROOT))
            }
            return ImportResult.Interrupted(imported)
        }

        // Only a run that started from page 1 has every entry in collected, so only it replaces
        // the whole list.
        if (fresh) {
            target.replaceWatchlist(listKey, collected)
        }
        learnWatchlistIdentity()

        diagnostics.log(LogCategory.CONNECTIONS, "connections_import_complete")
        // The second value is true only for a run that started without a checkpoint.
        return ImportResult.Completed(imported, fresh)
    }

    // Each nonzero count in the report logs its own event, so one call can log several.
    suspend fun learnWatchlistIdentity() {
        val r = identityResolver ?: return
        try {
            val report = r.learn()
            if (report.learned > 0) diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_identity_learned")
            if (report.ambiguous > 0) diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_identity_ambiguous")
            if (report.unresolved > 0) diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_identity_unresolved")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_watchlist_identity_failed")
        }
    }

    companion object {
        /**
         * PAGE_SIZE is both the requested page size and the threshold for a short last page; with
         * MAX_PAGES at 100 a phase fetches at most 10,000 items per run.
         */
        private const val PAGE_SIZE = 100
        private const val MAX_PAGES = 100
        private const val MAX_FAILURES = 3
        private const val MAX_REQUESTS = 200
        private const val PLAYBACK_LIMIT = 200
        private const val RETRY_DELAY_MS = 1000L
    }
}
