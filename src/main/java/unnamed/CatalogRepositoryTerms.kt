package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/*
 * What CatalogRepository (binding 87) reads from its collaborators under its own names: the mirror
 * state repository's raw rows, the build registry's progress, the crash breaker's quarantined
 * sources, the providers' recently-added entries and the stored-logo filler.
 */

// The mirror state (MirrorInstanceStateRepository, binding 89).

/**
 * A source's mirror state as MirrorInstanceStateRepository hands it out (findState and the values
 * of observeInstanceState, through ResumeRouter kind 26): its readiness.
 */
typealias MirrorInstanceState = SessionInfo

/** The stored mirror_instance_state row of a source, or null before its first build. */
suspend fun MirrorInstanceStateRepository.stateOf(providerId: String, instanceId: String): MirrorInstanceRecord? =
    stateDao.findInstanceState(providerId, instanceId)

/** The stored mirror_instance_state row of a source, again each time the table changes. */
fun MirrorInstanceStateRepository.observe(providerId: String, instanceId: String): Flow<MirrorInstanceRecord?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM mirror_instance_state WHERE provider_id = ? AND instance_id = ?", 2)
    query.bindString(1, providerId)
    query.bindString(2, instanceId)
    return CoroutinesRoom.createFlow(stateDao.db, false, arrayOf("mirror_instance_state"), StateQueryCallable(stateDao, query, 1))
        .map { (it as JobHandle?)?.toRecord() }
}

/**
 * The mirror state DAO's table-flow query: kind 1 reads the first row of a mirror_instance_state
 * query as the source's job (null without a row). The query stays bound between runs, since the
 * flow runs it again on every change of the table.
 */
class StateQueryCallable(
    private val stateDao: StateDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = DBUtil.query(stateDao.db, query, false, null)
        try {
            return when (kind) {
                1 -> if (cursor.moveToFirst()) cursor.readInstanceRecord().toJob() else null
                else -> throw IllegalArgumentException("No state reader $kind")
            }
        } finally {
            cursor.close()
        }
    }
}

/** The current row of a mirror_instance_state cursor, by the columns StateDao.findInstanceState reads. */
private fun Cursor.readInstanceRecord(): MirrorInstanceRecord {
    fun string(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    fun int(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
    fun long(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
    return MirrorInstanceRecord(
        providerId = string("provider_id").orEmpty(),
        instanceId = string("instance_id").orEmpty(),
        sourceVersion = int("identity_scheme_version"),
        sourceFingerprint = string("identity_fingerprint"),
        publishedGeneration = long("active_generation_id"),
        pendingGeneration = long("pending_generation_id"),
        status = string("phase"),
        channelCount = int("channel_count"),
        movieCount = int("movie_count"),
        seriesCount = int("series_count"),
        categoryCount = int("category_count"),
        buildStartedAt = long("build_started_at"),
        currentGeneration = long("last_publication_at"),
        lastFailureCategory = string("last_failure_category"),
        cleanupRequired = int("cleanup_required") == 1,
    )
}

// The build registry (InstanceRegistry, binding 56).

/**
 * The sources registered with the build registry, keyed by source, again on each change. The
 * registry keys its map by "providerId/instanceId" (InstanceRegistry.joinKey); provider ids
 * ("m3u", "xtream" ...) hold no '/', so the key splits at its first one.
 */
val InstanceRegistry.progress: Flow<Map<SourceKey3, Any?>>
    get() = (providerState as StateFlow<Map<String, Any?>>).map { state ->
        state.mapKeys { (key, _) -> SourceKey3(key.substringBefore('/'), key.substringAfter('/')) }
    }

// The crash breaker (CrashBreakerApi, binding 90): quarantinedKeys is a member of the interface.

// The providers' recently-added rows (SourceEntry).

/** How a provider's recently-added row is ordered. */
enum class RecencyMode {
    /** By the date each item was added, which the mirror stores (`added`). */
    DATED,

    /** In the provider's own order of its latest items, without dates. */
    LISTED,
}

/** A provider's recently-added row for one kind of item. */
data class RecentItemsEntry(val kind: MediaKind, val recency: RecencyMode)

/**
 * The provider's recently-added row for [kind], or null when it lists no such items:
 * a kind the mirror keeps is dated by the mirror's `added` column; any other kind comes from the
 * provider's [SourceEntry.latest] list as it is ordered.
 */
suspend fun SourceEntry.catalogEntry(instanceId: String, kind: MediaKind): RecentItemsEntry? {
    if (kind !in supportedTypes) return null
    val mirrored = this is BuiltinInstance && kind in mirroredKinds()
    return RecentItemsEntry(kind, if (mirrored) RecencyMode.DATED else RecencyMode.LISTED)
}

/** The provider's latest items of [kind], newest first: [SourceEntry.latest]. */
suspend fun SourceEntry.recentItems(instanceId: String, kind: MediaKind, limit: Int): List<MediaItem> =
    latest(instanceId, kind, limit)

// The stored logos (Fetcher, binding 91: LiveStreamUrlResolver).

/**
 * A suspending pass over a list of items that returns them filled in (LiveStreamUrlResolver gives
 * live items without a poster their stored logo). It is a [Fetcher], the compiled form the graph
 * passes it as, whose `fetch` runs [invoke].
 */
interface MediaListResolver : Fetcher {
    suspend operator fun invoke(items: List<MediaItem>): List<MediaItem>

    override fun fetch(list: MutableList<Any?>, continuation: ContinuationImpl2): Any? {
        val block: suspend () -> List<MediaItem> = { invoke(list as List<MediaItem>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<MediaItem>>)
    }
}

/**
 * [items] with their stored logos filled in by [this] fetcher. The only fetcher the graph builds
 * is a [MediaListResolver] (binding 91), so the Kotlin form is called directly.
 */
suspend fun Fetcher.withLogos(items: List<MediaItem>): List<MediaItem> = (this as MediaListResolver).invoke(items)

/*
 * LiveStreamUrlResolver's reads. Its row: the stored guide logo (guide_logo, which the
 * mirror carries over between publications) is the URL it fills in, and a channel with a guide
 * channel id (epg_channel_id) gets its logo from the guide instead, so only rows without one count.
 */

/** A source's published channels with the given item ids ([CatalogDao.channelsByIds]). */
suspend fun CatalogDao.findByChannelIds(providerId: String, instanceId: String, ids: List<String>): List<MirrorChannelRow> =
    channelsByIds(providerId, instanceId, ids)

/** The row's channel (item) id. */
val MirrorChannelRow.channelId: String get() = itemId

/** The row's guide channel id (the playlist's tvg-id). */
val MirrorChannelRow.tvgId: String? get() = epgChannelId

/** The row's stored logo URL, under the logo filler's name. */
val MirrorChannelRow.streamUrl: String? get() = guideLogo

/** The source's provider id, under the logo filler's name. */
val SourceTag.kind: String get() = providerId

/** The source's instance id, under the logo filler's name. */
val SourceTag.accountId: String get() = instanceId
