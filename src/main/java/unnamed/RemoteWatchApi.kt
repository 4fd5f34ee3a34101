package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * The connected services' watch history as the app mirrors it in remote_watched, for the
 * watch-state repository ([WatchedRepository]). With a [connectorKey] it reads and writes that
 * service's rows only; without one (the application-wide binding) it reads every service's rows
 * and its removals reach all of them, but it records nothing, since a mark belongs to a service.
 *
 * A title is named by its IMDb id, its TMDB id or both; rows match when either id agrees.
 */
class RemoteWatchApi(watchedDao: WatchedDao, val connectorKey: String?) {
    /** The remote_watched DAO (binding 85). */
    val dao: DayCompleteDao = watchedDao as DayCompleteDao

    /** Removes every mirrored watch of [connectorKey], or of every service without one. */
    suspend fun deleteWatched() {
        if (connectorKey == null) {
            write("DELETE FROM remote_watched")
        } else {
            write("DELETE FROM remote_watched WHERE connector_id = ?", connectorKey)
        }
    }

    /**
     * Records that the series named by [imdbId] / [tmdbId] had episode [episode] of season [season]
     * watched now. Does nothing without a connector, or when both ids are null.
     */
    suspend fun markEpisodeWatched(imdbId: String?, tmdbId: String?, season: Int, episode: Int) {
        val connector = connectorKey ?: return
        val titleKey = titleKey(imdbId, tmdbId) ?: return
        write(
            "INSERT OR REPLACE INTO remote_watched (connector_id, entry_key, imdb_id, kind, tmdb_id, season, episode, watched_at) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            connector,
            "$titleKey:$season:$episode",
            imdbId,
            EPISODE_KIND,
            tmdbId,
            season.toLong(),
            episode.toLong(),
            System.currentTimeMillis(),
        )
    }

    /** Removes every mirrored watch (the title itself and all its episodes) of the title. */
    suspend fun removeWatched(imdbId: String?, tmdbId: String?) {
        if (imdbId == null && tmdbId == null) return
        val match = "((? IS NOT NULL AND imdb_id = ?) OR (? IS NOT NULL AND tmdb_id = ?))"
        if (connectorKey == null) {
            write("DELETE FROM remote_watched WHERE $match", imdbId, imdbId, tmdbId, tmdbId)
        } else {
            write("DELETE FROM remote_watched WHERE connector_id = ? AND $match", connectorKey, imdbId, imdbId, tmdbId, tmdbId)
        }
    }

    /**
     * The watched episodes of the series named by [imdbId] / [tmdbId], each with its latest watch
     * time (epoch milliseconds) over the services read. Rows without a season or an episode
     * number are not episodes and are left out.
     */
    suspend fun getWatchedEpisodes(imdbId: String?, tmdbId: String?): Map<EpisodeNumber, Long> {
        if (imdbId == null && tmdbId == null) return emptyMap()
        val connectorClause = if (connectorKey == null) "" else "connector_id = ? AND "
        val sql = "SELECT season, episode, MAX(watched_at) FROM remote_watched WHERE $connectorClause" +
            "season IS NOT NULL AND episode IS NOT NULL AND " +
            "((? IS NOT NULL AND imdb_id = ?) OR (? IS NOT NULL AND tmdb_id = ?)) GROUP BY season, episode"
        val args = listOfNotNull(connectorKey) + listOf(imdbId, imdbId, tmdbId, tmdbId)
        val database = dao.database
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(sql, args.toTypedArray())
            try {
                val episodes = LinkedHashMap<EpisodeNumber, Long>()
                while (cursor.moveToNext()) {
                    episodes[EpisodeNumber(cursor.getInt(0), cursor.getInt(1))] = cursor.getLong(2)
                }
                episodes
            } finally {
                cursor.close()
            }
        })
    }

    /** Runs one write statement in a transaction off the caller's thread. */
    private suspend fun write(sql: String, vararg args: Any?) {
        val database = dao.database
        CoroutinesRoom.execute(database, true, Callable {
            database.openHelper.writableDatabase.execSQL(sql, args)
        })
    }

    private companion object {
        /** The kind stored for an episode row; movie rows are kind 'MOVIE'. */
        const val EPISODE_KIND = "EPISODE"

        /** The stable part of an episode row's entry key: the IMDb id when known, else the TMDB id. */
        fun titleKey(imdbId: String?, tmdbId: String?): String? = when {
            imdbId != null -> "imdb:$imdbId"
            tmdbId != null -> "tmdb:$tmdbId"
            else -> null
        }
    }
}
