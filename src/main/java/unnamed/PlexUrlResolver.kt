/*
 * Finds a reachable Plex server URL by probing candidates in priority order, local before remote
 * before relay, through a client with a four-second connect timeout and no redirect following.
 * Winning URLs are cached per keyHash: resolveAndCache refreshes or evicts the entry, and
 * getCachedUrl uses it or resolves on a miss, falling back to the configured server URL.
 */
package unnamed

import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.PlexConnectionRef
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import unnamed.CandidateRoute.LOCAL
import unnamed.CandidateRoute.RELAY
import unnamed.CandidateRoute.REMOTE

class PlexUrlResolver(
    client: OkHttpClient,
    private val secure: Boolean,
) {
    private val httpClient = client.newBuilder()
        .connectTimeout(4000, TimeUnit.MILLISECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
    private val urlCache = ConcurrentHashMap<String, String>()

    /** First endpoint, in priority order, that answers the probe; null if none does. */
    suspend fun findReachableUrl(config: PlexConfig): Candidate? {
        for (c in buildCandidates(config)) {
            // Probes run one at a time on the IO dispatcher, so the first candidate that answers
            // wins even if a later one would answer faster.
            if (withContext(Dispatchers.IO) { probeUrl(c.url, config.authToken, httpClient) }) return c
        }
        return null
    }

    /** Resolve and cache the first reachable endpoint for this keyHash. */
    suspend fun resolveAndCache(keyHash: String, config: PlexConfig): Candidate? {
        val winner = findReachableUrl(config)
        // A failed resolve removes any stale entry, so the next getCachedUrl resolves again.
        if (winner != null) urlCache[keyHash] = winner.url else urlCache.remove(keyHash)
        return winner
    }

    /** Get cached URL or resolve on-demand, falling back to the configured server URL. */
    suspend fun getCachedUrl(keyHash: String, config: PlexConfig): String =
        urlCache[keyHash] ?: (findReachableUrl(config)?.url ?: config.serverUrl).also { urlCache[keyHash] = it }

    // ── Candidate building ──────────────────────────────────────────────────────────────────

    private fun buildCandidates(config: PlexConfig): List<Candidate> {
        val conns = config.connections
        // With no connections, the server URL becomes the single LOCAL candidate, or the list is
        // empty if it is blank.
        if (conns.isEmpty()) return config.serverUrl.takeIf { it.isNotBlank() }?.let { listOf(Candidate(it, LOCAL)) } ?: emptyList()

        return (conns.filter { it.local && !it.relay }
            .mapNotNull { localUrl(it)?.let { u -> Candidate(u, LOCAL) } } +
            conns.filter { it.local && !it.relay }
                .mapNotNull { if (it.uri.isNotBlank()) Candidate(it.uri, LOCAL) else null } +
            conns.filter { !it.local && !it.relay }
                .mapNotNull { if (it.uri.isNotBlank()) Candidate(it.uri, REMOTE) else null } +
            conns.filter { it.relay }
                .mapNotNull { if (it.uri.isNotBlank()) Candidate(it.uri, RELAY) else null })
            .distinctBy { it.url }
    }

    private fun localUrl(conn: PlexConnectionRef): String? {
        if (!conn.local || conn.relay) return null
        // Prefer the explicit address and port
        val ipv4 = conn.address; val port = conn.port
        if (!ipv4.isNullOrBlank() && (port ?: 0) > 0) return "http://$ipv4:$port"
        // Fall back to the dashed IP encoded in a .plex.direct host name
        val stripped = conn.uri.substringAfter("://", ""); if (stripped.isBlank()) return null
        val hostPort = stripped.substringBefore('/'); val host = hostPort.substringBefore(':')
        if (!host.endsWith(".plex.direct")) return null
        val hashMatch = ipHostPattern.find(host) ?: return null
        val ip = hashMatch.groupValues[1].replace('-', '.')
        val p = hostPort.substringAfter(':', "").toIntOrNull() ?: 32400
        return "http://$ip:$p"
    }

    companion object {
        private val ipHostPattern = Regex("^(\\d{1,3}-\\d{1,3}-\\d{1,3}-\\d{1,3})\\.")
    }

}
