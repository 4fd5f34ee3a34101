package unnamed

import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.sync.EpisodeRef
import com.dordavan.core.connections.sync.OutboxItemRef
import com.dordavan.core.connections.sync.OutboxTarget

/*
 * The names the MDBList sink (MdbListSink, binding 173) reads: the playback event, how it becomes
 * an outbox target, and its live scrobble through the session.
 */

/**
 * A playback event for the connected services' sinks: the player's [ScrobblePayload] (the
 * progress sync calls it WatchEvent), read by the sinks' names below.
 */
typealias PendingPlayback = ScrobblePayload

/** The catalogue item the event is about ([ScrobblePayload.target]). */
val ScrobblePayload.source: ScrobbleTarget? get() = target

/** [ScrobblePayload.season] under the sinks' name. */
val ScrobblePayload.seasonNumber: Int? get() = season

/** [ScrobblePayload.episode] under the sinks' name. */
val ScrobblePayload.episodeNumber: Int? get() = episode

/** When the event happened ([ScrobblePayload.watchedAtMs]). */
val ScrobblePayload.watchedAtMillis: Long get() = watchedAtMs

/** The playback session the event belongs to: what the MDBList sink keys repeated events on. */
val ScrobblePayload.accountId: Long? get() = sessionId

/** The playback session as text: what the Trakt sink keys a pending identity report on. */
val ScrobblePayload.subjectKey: String? get() = sessionId?.toString()

/** The episode the event is about, from [ScrobblePayload.season] and [ScrobblePayload.episode] (none for a movie). */
val ScrobblePayload.episodes: List<EpisodeRef>
    get() {
        val seasonNumber = season ?: return emptyList()
        val episodeNumber = episode ?: return emptyList()
        return listOf(EpisodeRef(seasonNumber, episodeNumber))
    }

/** The identity lookup of the item [this] names, with the event's [title], [year] and ids; null without an item. */
fun OutboxItemRef?.toMediaItem(title: String, year: Int?, imdbId: String?, tmdbId: String?): LookupRequest? {
    val ref = this ?: return null
    val kind = MediaKind.entries.firstOrNull { it.name == ref.kind } ?: MediaKind.MOVIE
    return LookupRequest(ref.providerId, ref.instanceId, ref.itemId, kind, title, year, imdbId, tmdbId)
}

/**
 * The outbox target of [playback]: its own ids, else the ids the identity [resolver] already knows
 * for its item. Null when MDBList could not address it (no IMDb or TMDB id).
 */
suspend fun buildSyncTarget(playback: PendingPlayback, resolver: MetadataResolver?): OutboxTarget? {
    val source = playback.source?.let { OutboxItemRef(it.providerId, it.instanceId, it.itemId, it.kind.name) }
    var imdbId = playback.imdbId?.takeIf { it.isNotBlank() }
    var tmdbId = playback.tmdbId?.takeIf { it.isNotBlank() }
    if (imdbId == null && tmdbId == null && resolver != null) {
        val known = source.toMediaItem(playback.title, playback.year, null, null)?.let { resolver.findIdentity(it) }
        imdbId = known?.imdbId?.takeIf { it.isNotBlank() }
        tmdbId = known?.tmdbId?.takeIf { it.isNotBlank() }
    }
    if (imdbId == null && tmdbId == null) return null
    return OutboxTarget(
        isEpisode = playback.isEpisode,
        imdbId = imdbId,
        tmdbId = tmdbId,
        source = source,
        title = playback.title,
        year = playback.year,
        episodes = if (playback.isEpisode) playback.episodes else emptyList(),
        isSeries = playback.isEpisode,
    )
}

/**
 * True (and reported as "connections_mdblist_tmdb_conflict" with the write's kind) when the
 * resolver already matched the event's item to another TMDB id than the event carries: the event
 * then names another title than the catalogue item, and nothing is sent.
 */
suspend fun reportMdblistConflict(
    resolver: MetadataResolver?,
    request: LookupRequest?,
    kindName: String,
    diagnostics: Diagnostics,
): Boolean {
    if (!hasRemoteMatch(resolver, request)) return false
    diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_tmdb_conflict", "kind=$kindName")
    return true
}

/** The current time of a clock function (epoch milliseconds). */
fun Clock2.nowMillis(): Long = (invoke() as Number).toLong()

/** Runs [request] with the stored access token while the connection belongs to [userId] ([MdbListCredentials.withAccount]). */
suspend fun MdbListCredentials.ensureFresh(
    userId: Long,
    request: suspend (String) -> MdbListRequestResult,
): MdbListAccountResult = withAccount(userId, request)

/** The MDBList sink's live scrobble to [endpoint] with one access token, read as the session's request result. */
internal class ScrobbleAttempt(
    private val sink: MdbListSink,
    private val endpoint: RemoteEndpoint,
    private val body: MdbListScrobbleBodyDto,
) : suspend (String) -> MdbListRequestResult {
    override suspend fun invoke(token: String): MdbListRequestResult =
        when (val outcome = sink.writeClient.postScrobble(endpoint, token, body)) {
            is WriteSettled -> MdbListRequestResult.Success(outcome.value)
            WriteSkipped -> MdbListRequestResult.Failed
            WriteInvalidToken -> MdbListRequestResult.Invalid
        }
}
