package unnamed

import android.util.Log
import com.dordavan.core.connections.api.MdbListPlaybackItemDto
import com.dordavan.core.connections.api.MdbListPlaybackEpisodeDto
import com.dordavan.core.connections.api.MdbListPlaybackItemDto as PlaybackRow
import com.dordavan.core.connections.api.MdbListWatchedEpisodeDto
import com.dordavan.core.connections.api.MdbListWatchedMovieDto
import com.dordavan.core.connections.api.MdbListWatchedPageDto
import com.dordavan.core.connections.api.MdbListWatchlistPageDto
import com.dordavan.core.connections.api.MdbListWatchlistRowDto
import com.dordavan.core.connections.storage.StoredMdbListConnection
import androidx.room.CoroutinesRoom
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.Callable
import kotlin.coroutines.cancellation.CancellationException

/*
 * The names MdbListImportEngine works with: its outcomes, the session's token-bound calls, the
 * watched rows it folds into remote_watched and the playback batch it hands ProgressSuppressor.
 */

/** What one MDBList import step ended with. */
sealed class MdbListImportOutcome {
    /** The step reached its end; [imported] items are held; [replaced] when the mirror was replaced. */
    data class Completed(val imported: Int, val replaced: Boolean) : MdbListImportOutcome()

    /** The step stopped part-way (resumable); [imported] items are held so far. */
    data class Interrupted(val imported: Int) : MdbListImportOutcome()

    /** MDBList could not be reached or answered with a failure. */
    object Unavailable : MdbListImportOutcome()
}

/** One authorised call made through [MdbListCredentials.perform]. */
sealed class PerformResult<out T> {
    data class Success<T>(val value: T) : PerformResult<T>()

    /** MDBList failed the call (a network failure or an error status). */
    object Unavailable : PerformResult<Nothing>()

    /** No usable credential (none stored, another account, or it was discarded). */
    object CredentialLost : PerformResult<Nothing>()

    /** The request budget is blocked (a 429): wait before asking again. */
    object Suspended : PerformResult<Nothing>()
}

/**
 * The MDBList reads of one account, bound to its access token: a call answers the raw response,
 * which [MdbListCredentials.perform] turns into a result (401 makes the session refresh).
 */
class MdbListAccountCalls(private val client: MdblistClient, private val accessToken: String) {
    private val authorization: String get() = "Bearer $accessToken"

    /** The paused playback rows. */
    suspend fun playback(): ApiResponse<*> = client.api.getPlayback(authorization, client.userAgent)

    /** One page of the watched history, from [cursor] (null: the first page). */
    suspend fun watchedPage(cursor: String?): ApiResponse<*> =
        client.api.getWatchedItems(authorization, client.userAgent, PAGE_LIMIT, cursor)

    /** One page of the own watchlist, from [cursor] (null: the first page). */
    suspend fun watchlistPage(cursor: String?): ApiResponse<*> =
        client.api.getWatchlistItems(authorization, client.userAgent, PAGE_LIMIT, cursor)

    private companion object {
        const val PAGE_LIMIT = 100
    }
}

/**
 * Runs [call] with the session's access token (of the account [userId], or of whichever account is
 * connected when null), through [client]'s API. A 401 is the session's to answer (refresh, then
 * discard); a 429 blocks the shared budget until the next UTC day and reads as [PerformResult.Suspended].
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> MdbListCredentials.perform(
    client: MdblistClient,
    userId: Long?,
    call: suspend (MdbListAccountCalls) -> ApiResponse<*>,
): PerformResult<T> {
    var rateLimited = false
    val accept: ((StoredMdbListConnection) -> Boolean)? = userId?.let { id -> { connection -> connection.userId == id } }
    val result = withCredential(accept) { token ->
        try {
            val response = call(MdbListAccountCalls(client, token))
            val code = response.httpCode.o
            when {
                response.httpCode.n() && response.parsedBody != null -> MdbListRequestResult.Success(response.parsedBody)
                code == 401 -> MdbListRequestResult.Invalid
                code == 429 -> {
                    rateLimited = true
                    client.budget.blockUntilNextDay()
                    MdbListRequestResult.Failed
                }
                else -> MdbListRequestResult.Failed
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            MdbListRequestResult.Failed
        }
    }
    return when (result) {
        is MdbListResult.Success -> PerformResult.Success(result.value as T)
        MdbListResult.NotConnected, MdbListResult.Disconnected -> PerformResult.CredentialLost
        MdbListResult.Failed -> if (rateLimited) PerformResult.Suspended else PerformResult.Unavailable
    }
}

/** The import's log lines (tag, message) at info level. */
object MdbListLogSink {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}

/** The ISO-8601 times MDBList sends, as epoch milliseconds (null when absent or unreadable). */
object WatchTimestamps {
    fun parseMillis(text: String?): Long? {
        if (text.isNullOrBlank()) return null
        return runCatching { Instant.parse(text).toEpochMilli() }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }.getOrNull()
    }
}

/**
 * One watched title of a history import (MDBList's walk, the Trakt importer), movie or episode;
 * [watchedAt] in epoch milliseconds (0: unknown). The importers name the ids imdb / imdbId.
 */
sealed class WatchItem {
    abstract val imdb: String?
    abstract val tmdb: String?
    abstract val watchedAt: Long

    val imdbId: String? get() = imdb
    val tmdbId: String? get() = tmdb

    /** The Trakt importer's name for [watchedAt]. */
    val timestampMs: Long get() = watchedAt
}

/** A watched movie (the Trakt importer builds it with named values: addedAtMs, imdbId, tmdbId). */
class WatchedMovie(addedAtMs: Long, imdbId: String?, tmdbId: String?) : WatchItem() {
    override val watchedAt: Long = addedAtMs
    override val imdb: String? = imdbId
    override val tmdb: String? = tmdbId
}

/** A watched episode of the series named by the ids. */
class WatchedEpisode(imdbId: String?, tmdbId: String?, val season: Int, val episode: Int, watchedAtMs: Long) : WatchItem() {
    override val imdb: String? = imdbId
    override val tmdb: String? = tmdbId
    override val watchedAt: Long = watchedAtMs
}

/** A watch record of the Trakt importer. */
typealias WatchRecord = WatchItem

/** The fold key of a watched movie: its ids. */
data class MovieKey(val imdb: String?, val tmdb: String?)

/** The fold key of a watched episode: the series' ids with season and number. */
data class WatchedEpisodeKey(val season: Int, val episode: Int, val imdb: String?, val tmdb: String?)

/** The episode fold key under the name the import walk builds it by (the two-number EpisodeKey is another class). */
fun EpisodeKey(season: Int, episode: Int, imdb: String?, tmdb: String?): WatchedEpisodeKey =
    WatchedEpisodeKey(season, episode, imdb, tmdb)

/** When the movie was last watched, under the import's name. */
val MdbListWatchedMovieDto.watchedAt: String? get() = lastWatchedAt

/** When the episode was last watched, under the import's name. */
val MdbListWatchedEpisodeDto.watchedAt: String? get() = lastWatchedAt

/** The flat IMDb id of a watchlist row. */
val MdbListWatchlistRowDto.imdbId: String? get() = imdb_id

/** The release year of a watchlist row. */
val MdbListWatchlistRowDto.year: Int? get() = release_year

/** The watchlist walk's item: the remote watchlist entry it stores. */
typealias MdbListWatchlistItemDto = RemoteWatchlistEntry

/** The account a playback import belongs to (whose progress removals apply). */
typealias ExportScope = SuppressionAccount

/** One fetched page of playback rows for [ProgressSuppressor.submit]; [isLast] when the feed held no more. */
data class PlaybackBatch(val scope: ExportScope?, val isLast: Boolean)

/** What [ProgressSuppressor.submit] kept: [imported] entries landed in the history. */
data class PlaybackSubmitResult(val imported: Int, val hidden: Int)

/**
 * Hands imported playback entries to the suppressor: each is checked against the account's
 * progress removals and the library, and the ones kept are counted as imported.
 */
suspend fun ProgressSuppressor.submit(items: List<GroupEntry>, batch: PlaybackBatch): PlaybackSubmitResult {
    val counts = filterAndCount(ArrayList(items), SyncOptions2(batch.scope, batch.isLast))
    return PlaybackSubmitResult(counts.visible, counts.hidden)
}

/**
 * A playback row as a history entry: a movie by its own ids, an episode by its series' ids with
 * season and number. Null when it names neither, or no IMDb / TMDB id.
 */
fun PlaybackRow.toPlaybackItem(): GroupEntry? {
    val progressPercent = progress?.toDoubleOrNull() ?: 0.0
    val pausedAtMillis = WatchTimestamps.parseMillis(pausedAt) ?: 0L
    val movieRef = movie
    val episodeRef: MdbListPlaybackEpisodeDto? = episode
    if (movieRef != null && episodeRef == null) {
        val ids = movieRef.ids ?: return null
        val imdb = ids.imdb?.takeIf { it.isNotBlank() }
        val tmdb = ids.tmdb?.toString()
        if (imdb == null && tmdb == null) return null
        return MediaRecord(MediaKind.MOVIE, imdb, tmdb, movieRef.title, movieRef.year, null, null, progressPercent, pausedAtMillis, ids.trakt)
    }
    val showRef = show ?: return null
    val ids = showRef.ids ?: return null
    val imdb = ids.imdb?.takeIf { it.isNotBlank() }
    val tmdb = ids.tmdb?.toString()
    if (imdb == null && tmdb == null) return null
    val season = episodeRef?.season ?: return null
    val number = episodeRef.number ?: return null
    return MediaRecord(MediaKind.EPISODE, imdb, tmdb, showRef.title, showRef.year, season, number, progressPercent, pausedAtMillis, ids.trakt)
}

/** The number of watched rows this connector mirrors. */
suspend fun RemoteWatchApi.watchedCount(): Int {
    val database = dao.database
    val connector = connectorKey
    return CoroutinesRoom.execute(database, false, Callable {
        val cursor = if (connector == null) {
            database.query("SELECT COUNT(*) FROM remote_watched", arrayOf())
        } else {
            database.query("SELECT COUNT(*) FROM remote_watched WHERE connector_id = ?", arrayOf<Any?>(connector))
        }
        try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
        }
    })
}

/** Writes (or rewrites) the watched rows of [items] for this connector; nothing without one. */
suspend fun RemoteWatchApi.upsertAll(items: List<WatchItem>) {
    val connector = connectorKey ?: return
    if (items.isEmpty()) return
    writeWatched(connector, items, replace = false)
}

/** Replaces this connector's watched rows with [items]; nothing without a connector. */
suspend fun RemoteWatchApi.replaceAll(items: List<WatchItem>) {
    val connector = connectorKey ?: return
    writeWatched(connector, items, replace = true)
}

private suspend fun RemoteWatchApi.writeWatched(connector: String, items: List<WatchItem>, replace: Boolean) {
    val database = dao.database
    CoroutinesRoom.execute(database, true, Callable {
        val writable = database.openHelper.writableDatabase
        if (replace) writable.execSQL("DELETE FROM remote_watched WHERE connector_id = ?", arrayOf<Any?>(connector))
        for (item in items) {
            val titleKey = item.imdb?.let { "imdb:$it" } ?: "tmdb:${item.tmdb}"
            val row: Array<Any?> = when (item) {
                is WatchedMovie -> arrayOf(connector, titleKey, item.imdb, "MOVIE", item.tmdb, null, null, item.watchedAt)
                is WatchedEpisode -> arrayOf(
                    connector, "$titleKey:${item.season}:${item.episode}", item.imdb, "EPISODE", item.tmdb,
                    item.season.toLong(), item.episode.toLong(), item.watchedAt,
                )
            }
            writable.execSQL(
                "INSERT OR REPLACE INTO remote_watched (connector_id, entry_key, imdb_id, kind, tmdb_id, season, episode, watched_at) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                row,
            )
        }
        kotlin.Unit
    })
}

/** The mirrored watch history of one connector, under the name the import engines take it by. */
typealias RemoteWatchedIndex = RemoteWatchApi
