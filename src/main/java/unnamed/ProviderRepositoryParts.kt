package unnamed

import com.dordavan.core.connections.api.HistoryEpisodeItemDto
import com.dordavan.core.connections.api.PlaybackItemDto
import com.dordavan.core.connections.api.WatchedMovieDto
import com.dordavan.core.connections.api.WatchlistItemDto
import com.dordavan.core.connections.storage.ImportCheckpointStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/*
 * The names the Trakt importer (ProviderRepository, built by ComponentFactory2 as
 * ImportCoordinator) works with: its paged calls through the connection manager, its results, the
 * watchlist rows it stores and the identity learning after a watchlist import.
 */

/**
 * The Trakt importer under the name the graph builds it by (ComponentFactory2.createImportEngine,
 * binding 117): the watched history goes into [providerIndex] (remote_watched of "trakt"), the
 * watchlist into [indexView], and [progressIndex] learns the watchlist's identities afterwards.
 */
class ImportCoordinator(
    api: TraktApi,
    client: TraktConnectionManager,
    providerIndex: RemoteWatchedIndex,
    progressTarget: ProgressSuppressor,
    checkpoints: ImportCheckpointStore,
    diagnostics: Diagnostics,
    watchlist: TraktWatchlistSync,
    indexView: ProviderIndexView,
    progressIndex: ProgressIndex,
) : ProviderRepository(api, client, providerIndex, progressTarget, checkpoints, diagnostics, { delay(it) }, watchlist, indexView, progressIndex)

/** The connection manager under the importer's name for it. */
typealias ConnectionProviderClient = TraktConnectionManager

/** Where imported playback goes (ProgressSuppressor, binding 125). */
typealias ConnectionProgressSink = ProgressSuppressor

/** The remote watchlist of one connector, as the importer stores Trakt's watchlist pages into it. */
typealias EpisodeResolver = RemoteWatchlistRepository

/** What learns the identities of the imported watchlist's titles. */
typealias WatchlistIdentityResolver = ProgressIndex

/** Told the running count of imported items after each page. */
typealias WatchlistPolicy = (Int) -> kotlin.Unit

/** The account whose progress removals apply to a playback import. */
typealias ImportOptions = SuppressionAccount?

/** A playback import's options: the account, and whether the fetch held every entry. */
data class SyncOptions(val options: ImportOptions, val isFullSync: Boolean)

/** What the playback import kept: [landed] entries reached the history. */
data class PlaybackLanding(val landed: Int, val hidden: Int)

/** One page of Trakt's paged answers with the page count the X-Pagination-Page-Count header gave. */
data class TraktPage<T>(val items: List<T>, val pageCount: Int?)

/** One history page after mapping: [items] kept of [rawCount] fetched, of [pageCount] pages. */
data class HistoryPage(val items: List<WatchRecord>, val rawCount: Int, val pageCount: Int?)

/** One watchlist page: the entries of [rawCount] fetched rows (Trakt's watchlist answer has no page count here). */
data class WatchlistBatch(val items: List<RemoteWatchlistEntry>, val rawCount: Int, val pageCount: Int?)

/** What fetching one history page gave. */
sealed class PageFetch {
    data class Loaded(val page: HistoryPage) : PageFetch()
    data class Failed(val outcome: TraktCallResult<*>) : PageFetch()
}

/** What one import of the Trakt importer ended with. */
sealed class ImportResult {
    /** Done: [count] items held; [complete] when the whole list was replaced. */
    data class Completed(val count: Int, val complete: Boolean) : ImportResult()

    /** Stopped part-way (resumable from the checkpoint); [count] items held so far. */
    data class Interrupted(val count: Int) : ImportResult()

    /** Not run (no connection, nowhere to store). */
    object Skipped : ImportResult()
}

/**
 * The importer's Trakt calls, sent with the stored connection's header and the client's config:
 * the history and watched pages carry their page count.
 */
class TraktImportCall(private val authorization: AuthorizationHeader, private val config: TraktConfig) {
    suspend fun TraktApi.getHistoryEpisodes(page: Int): ApiResponse<TraktPage<HistoryEpisodeItemDto>> =
        getHistoryEpisodes(authorization.value, config.clientId, config.apiVersion, config.userAgent, page, PAGE_LIMIT).asPage()

    suspend fun TraktApi.getWatchedMovies(page: Int): ApiResponse<TraktPage<WatchedMovieDto>> =
        getWatchedMovies(authorization.value, config.clientId, config.apiVersion, config.userAgent, page, PAGE_LIMIT).asPage()

    suspend fun TraktApi.getPlaybacks(): ApiResponse<List<PlaybackItemDto>> =
        getPlaybackItems(authorization.value, config.clientId, config.apiVersion, config.userAgent, PLAYBACK_LIMIT)

    private fun <T> ApiResponse<List<T>>.asPage(): ApiResponse<TraktPage<T>> {
        val pageCount = response.raw().header("X-Pagination-Page-Count")?.toIntOrNull()
        @Suppress("UNCHECKED_CAST")
        return withBody { items -> items?.let { TraktPage(it, pageCount) } } as ApiResponse<TraktPage<T>>
    }

    private companion object {
        const val PAGE_LIMIT = 100
        const val PLAYBACK_LIMIT = 200
    }
}

/** Runs one of the importer's calls through the connection manager (refreshing the token once on a 401). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> TraktConnectionManager.run(call: suspend TraktImportCall.() -> ApiResponse<T>): TraktCallResult<T> =
    fetchConnection { authorization -> TraktImportCall(authorization, config).call() } as TraktCallResult<T>

/** Whether a Trakt connection is stored, as the importer asks it. */
class TraktSessionState(private val manager: TraktConnectionManager) {
    suspend fun isConnected(): Boolean = manager.hasConnection()
}

/** The stored connection's state, as the importer reads it. */
val TraktConnectionManager.session: TraktSessionState get() = TraktSessionState(this)

/** An ISO-8601 time as epoch milliseconds, or null. */
fun parseIsoDate(text: String?): Long? = WatchTimestamps.parseMillis(text)

/** Between two pages of an import: nothing is kept per page besides the checkpoint. */
@Suppress("UNUSED_PARAMETER")
fun ProviderRepository.onPageAdvanced(page: Int) {
}

/** Writes the history records of one page (the importer's name for [upsertAll]). */
suspend fun RemoteWatchApi.upsertHistory(records: List<WatchRecord>) = upsertAll(records)

/** Replaces the connector's history with [records] (the importer's name for [replaceAll]). */
suspend fun RemoteWatchApi.replaceHistory(records: List<WatchRecord>) = replaceAll(records)

/** Removes every checkpoint. */
suspend fun ImportCheckpointStore.clear() {
    for (source in readCheckpoints().keys) removeCheckpoint(source)
}

/** The playback import's hand-over: [records] checked against the account's progress removals. */
suspend fun ProgressSuppressor.findSuppressedKeys(records: List<GroupEntry>, options: SyncOptions): PlaybackLanding {
    val counts = filterAndCount(ArrayList(records), SyncOptions2(options.options, options.isFullSync))
    return PlaybackLanding(counts.visible, counts.hidden)
}

/**
 * A Trakt playback entry as a history entry: an episode by its show's ids with season and number,
 * otherwise the movie; null without a pause time or a progress, or without either title.
 */
fun PlaybackItemDto.toImportedPlayback(): GroupEntry? {
    val pausedAtMillis = WatchTimestamps.parseMillis(pausedAt) ?: return null
    val progressPercent = (progress ?: return null).coerceIn(0.0, 100.0)
    val episodeRef = episode
    val showRef = show
    if (episodeRef != null && showRef != null) {
        val ids = showRef.ids
        return MediaRecord(
            MediaKind.EPISODE, ids?.imdb, ids?.tmdb?.toString(), showRef.title, showRef.year,
            episodeRef.season, episodeRef.number, progressPercent, pausedAtMillis, ids?.trakt,
        )
    }
    val movieRef = movie ?: return null
    val ids = movieRef.ids
    return MediaRecord(
        MediaKind.MOVIE, ids?.imdb, ids?.tmdb?.toString(), movieRef.title, movieRef.year,
        null, null, progressPercent, pausedAtMillis, ids?.trakt,
    )
}

/** The budget of an import's loop under the Trakt importer's names. */
typealias WatchlistProgress = RetryBudget

fun RetryBudget.hasMore(): Boolean = canRetry()

fun RetryBudget.next() = startAttempt()

fun RetryBudget.exhaustedReason(): RetryBudget.Exhaustion? = exhaustion()

/** Failures in a row since the last loaded page. */
var RetryBudget.failures: Int
    get() = consecutiveFailures
    set(value) {
        consecutiveFailures = value
    }

/**
 * One page (from 1) of the Trakt watchlist's movies or shows as remote watchlist entries (a row
 * without a usable kind is left out; [WatchlistBatch.rawCount] counts every row).
 */
suspend fun TraktWatchlistSync.syncWatchlist(kind: MediaKind, page: Int, limit: Int): TraktCallResult<WatchlistBatch> =
    when (val result = fetchWatchlistPage(kind, page, limit)) {
        is TraktCallResult.Success -> {
            val rows = result.value ?: emptyList()
            TraktCallResult.Success(WatchlistBatch(rows.mapNotNull { it.toRemoteEntry() }, rows.size, null))
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            result as TraktCallResult<WatchlistBatch>
        }
    }

private fun WatchlistItemDto.toRemoteEntry(): RemoteWatchlistEntry? {
    val isShow = show != null && movie == null
    val title = (if (isShow) show else movie) ?: return null
    val ids = title.ids
    return RemoteWatchlistEntry(
        if (isShow) MediaType2.SERIES else MediaType2.MOVIE,
        rank ?: 0,
        WatchTimestamps.parseMillis(listedAt) ?: 0L,
        ids?.trakt,
        ids?.slug,
        ids?.imdb,
        ids?.tmdb?.toString(),
        title.title,
        title.year,
    )
}

/** A watchlist page's entry as this connector's row, listed under [listKey] (null: no usable id). */
fun RemoteWatchlistRepository.toRow(entry: RemoteWatchlistEntry, listKey: String): RemoteWatchlistEntity? =
    with(this) { entry.toEntity(listKey) }

/** A remote watchlist row's key. */
val RemoteWatchlistEntity.id: String get() = entryKey

/** Writes rows of the connector's remote watchlist without removing the others. */
class RemoteWatchlistRowWriter(private val repository: RemoteWatchlistRepository) {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    suspend fun upsert(rows: List<RemoteWatchlistEntity>) {
        val impl = repository.dao as RemoteWatchlistDaoImpl
        TransactionHelper.execute(impl.database, DaoTransactionBlock(impl, repository.connectorKey, rows, 15))
    }
}

/** The watchlist import's row writer. */
val RemoteWatchlistRepository.store: RemoteWatchlistRowWriter get() = RemoteWatchlistRowWriter(this)

/** Replaces the connector's watchlist with [entries] under [listKey]. */
suspend fun RemoteWatchlistRepository.replaceWatchlist(listKey: String, entries: List<RemoteWatchlistEntry>) =
    replaceAll(listKey, entries)

/** What one identity learning pass found. */
data class LearnReport(val learned: Int, val ambiguous: Int, val unresolved: Int)

/**
 * The catalog's movies by external id, for matching a remote watchlist's titles to local items
 * (ComponentFactory2 builds it over the connector indexes' catalog DAO).
 */
class IdMappingStore(private val catalogDao: CatalogDao) {
    /** The catalog's movies carrying [imdbId] or [tmdbId] (IMDb first, without repeats). */
    suspend fun moviesFor(imdbId: String?, tmdbId: String?): List<CopyRow> {
        val byImdb = imdbId?.takeIf { it.isNotBlank() }?.let { catalogDao.findByImdbId(it) } ?: emptyList()
        val byTmdb = tmdbId?.takeIf { it.isNotBlank() }?.let { catalogDao.findByTmdbId(it) } ?: emptyList()
        return (byImdb + byTmdb).distinctBy { Triple(it.providerId, it.instanceId, it.itemId) }
    }
}

/**
 * After a Trakt watchlist import: each movie on the imported watchlist ([index], "trakt") is
 * matched to the catalog's copies by id ([idMappings]), and [identity] learns (or augments) each
 * copy's confirmed ids. An entry no copy carries counts as unresolved, a conflicting one as
 * ambiguous.
 */
class ProgressIndex(
    private val index: RemoteWatchlistDao,
    private val idMappings: IdMappingStore,
    private val identity: IdentityResolver,
) {
    suspend fun learn(): LearnReport {
        var learned = 0
        var ambiguous = 0
        var unresolved = 0
        for (entry in RemoteWatchlistRepository(index, "trakt").getAll()) {
            if (entry.kind != MediaType2.MOVIE) continue
            val copies = idMappings.moviesFor(entry.imdbId, entry.tmdbId)
            if (copies.isEmpty()) {
                unresolved++
                continue
            }
            for (copy in copies) {
                val outcome = identity.resolveWatchlistEntry(
                    TraktWatchlistEntry(
                        copy.providerId, copy.instanceId, copy.itemId, MediaKind.MOVIE, copy.title, copy.year,
                        entry.imdbId, entry.tmdbId, entry.traktId, entry.slug, entry.year,
                    ),
                )
                if (outcome == WatchlistOutcome.CONFLICT) ambiguous++ else learned++
            }
        }
        return LearnReport(learned, ambiguous, unresolved)
    }
}
