package unnamed

import com.dordavan.source.m3u.M3uConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps each playlist's entries for a while so that browsing, search and stream lookups do not
 * download the playlist again each time. Keyed by instance and playlist URL.
 */
class PlaylistCache(
    private val client: PlaylistClient,
    private val maxAgeMillis: Long = DEFAULT_MAX_AGE_MILLIS,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private class Cached(val entries: List<M3uEntry>, val fetchedAt: Long)

    private val mutex = Mutex()
    private val cache = HashMap<String, Cached>()

    /** The playlist's entries: cached when fresh enough and not [forceRefresh], else downloaded. */
    suspend fun entries(config: M3uConfig, instanceId: String, providerId: String, forceRefresh: Boolean): List<M3uEntry> {
        val key = instanceId + "\n" + config.playlistUrl
        mutex.withLock {
            val cached = cache[key]
            if (!forceRefresh && cached != null && clock() - cached.fetchedAt < maxAgeMillis) {
                return cached.entries
            }
        }
        val entries = client.fetchEntries(config, providerId)
        mutex.withLock { cache[key] = Cached(entries, clock()) }
        return entries
    }

    /** True when the playlist downloads and holds at least one entry. */
    suspend fun hasEntries(config: M3uConfig, providerId: String): Boolean =
        client.fetchEntries(config, providerId).isNotEmpty()

    /** Forgets every cached playlist of an instance (after its settings change). */
    suspend fun invalidate(instanceId: String) {
        mutex.withLock { cache.keys.removeAll { it.startsWith(instanceId + "\n") } }
    }

    companion object {
        const val DEFAULT_MAX_AGE_MILLIS: Long = 30 * 60 * 1000L
    }
}
