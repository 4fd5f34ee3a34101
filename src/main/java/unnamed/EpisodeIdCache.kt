package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The Trakt episode ids that [ConnectionsRepository] has fetched, kept on the connections DataStore
 * one season a key ("trakt_episode_ids_v1:<show id>:<season>"), each value
 * "<fetched at millis>;<episode>=<trakt id>,...". A season is fetched whole, so a stored season
 * without the episode means Trakt does not know that episode.
 */
class EpisodeIdCache(private val dataStore: DataStore) {

    /** One fetched season: when it was fetched and the Trakt id of each episode number. */
    class Season(val fetchedAtMillis: Long, val episodeIds: Map<Int, Long>)

    /** The stored season, or null when it was never fetched or its value is unreadable. */
    suspend fun season(showId: String, season: Int): Season? {
        val stored = dataStore.data.first()[keyOf(showId, season)] ?: return null
        return decode(stored)
    }

    /** Stores [episodeIds] as [season] of [showId], fetched at [fetchedAtMillis]. */
    suspend fun putSeason(showId: String, season: Int, episodeIds: Map<Int, Long>, fetchedAtMillis: Long) {
        val encoded = fetchedAtMillis.toString() + ";" +
            episodeIds.entries.sortedBy { it.key }.joinToString(",") { "${it.key}=${it.value}" }
        dataStore.edit { prefs -> prefs[keyOf(showId, season)] = encoded }
    }

    /** Removes every season fetched before [cutoffMillis] (and any unreadable one); returns how many. */
    suspend fun removeFetchedBefore(cutoffMillis: Long): Int {
        var removed = 0
        dataStore.edit { prefs ->
            val stale = prefs.asMap().keys.filter { key ->
                if (!key.name.startsWith(KEY_PREFIX)) return@filter false
                val season = (prefs.asMap()[key] as? String)?.let(::decode)
                season == null || season.fetchedAtMillis < cutoffMillis
            }
            for (key in stale) prefs.remove(key)
            removed = stale.size
        }
        return removed
    }

    /** Removes every stored season. */
    suspend fun clear() {
        dataStore.edit { prefs ->
            prefs.asMap().keys.filter { it.name.startsWith(KEY_PREFIX) }.forEach { prefs.remove(it) }
        }
    }

    private fun keyOf(showId: String, season: Int) = stringPreferencesKey("$KEY_PREFIX$showId:$season")

    private fun decode(stored: String): Season? {
        val separator = stored.indexOf(';')
        if (separator < 0) return null
        val fetchedAt = stored.substring(0, separator).toLongOrNull() ?: return null
        val body = stored.substring(separator + 1)
        val ids = HashMap<Int, Long>()
        if (body.isNotEmpty()) {
            for (pair in body.split(',')) {
                val equals = pair.indexOf('=')
                if (equals < 0) return null
                val episode = pair.substring(0, equals).toIntOrNull() ?: return null
                val traktId = pair.substring(equals + 1).toLongOrNull() ?: return null
                ids[episode] = traktId
            }
        }
        return Season(fetchedAt, ids)
    }

    companion object {
        private const val KEY_PREFIX = "trakt_episode_ids_v1:"
    }
}
