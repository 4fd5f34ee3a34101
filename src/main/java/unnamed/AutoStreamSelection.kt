package unnamed

import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The automatic stream choice (StreamSelector4.kt's StreamSelector, binding 239): the playback
// preferences it reads, its ranking, its outcomes, and the names StreamResolver calls it by.

/** StreamResolver's name for the picked stream. */
typealias SelectedStream = StreamChoice

/** StreamResolver's name for "no stream picked, open the picker". */
typealias NoSelection = NeedsPicker

/**
 * The playback preferences the automatic choice reads: only cached streams or all, the bitrate cap
 * in Mbps (0: none), whether cached streams come first, the preferred resolution ("best", "uhd4k",
 * "fhd1080", "hd720", "sd") and the title's runtime in minutes, from which a stream's bitrate is
 * estimated (size / runtime; the selector names it maxBitrate).
 */
data class PlaybackPreferences(
    val cachedOnly: Boolean,
    val bitrateCapMbps: Int,
    val preferCached: Boolean,
    val preferredQuality: String,
    val maxBitrate: Int? = null,
) {
    /** The stream policy the picker checks streams against (cached only, cap, runtime). */
    val policy: MediaCache get() = MediaCache(cachedOnly, bitrateCapMbps, maxBitrate)
}

/** Reads the playback preferences from the settings; the selector takes a fresh reading each time. */
class StreamProbe(private val settings: Settings4) {
    suspend fun fetch(): PlaybackPreferences = PlaybackPreferences(
        cachedOnly = settings.booleanFlow("playback.cachedOnly", false).first(),
        bitrateCapMbps = settings.observeInt(0, "playback.maxBitrateMbps").first(),
        preferCached = settings.booleanFlow("playback.preferCachedStreams", true).first(),
        preferredQuality = settings.observeString("playback.preferredResolution", "best").first(),
    )
}

/** The present value of a settings flow, as the selector reads the auto-select switch. */
object forkJoinScheduler {
    suspend fun awaitFirst(flow: Flow<*>): Boolean = flow.first() as Boolean
}

/** How the automatic choice ranks and filters streams against the playback preferences. */
object selectBestStream {
    /** The resolutions' ranks, best first, under the preference setting's tokens. */
    private val resolutionRanks = mapOf("uhd4k" to 4, "fhd1080" to 3, "hd720" to 2, "sd" to 1)

    /** Whether [stream] passes [preferences]' policy: cached if only cached ones are wanted, within the bitrate cap. */
    fun isStreamAllowed(stream: StreamOption, preferences: PlaybackPreferences): Boolean =
        StreamPicker.matchesQuality(stream, SourceHandle.RECOMMENDED, preferences.policy)

    /** [streams] ordered by [rankingComparator], the preferred first. */
    fun streamComparator(streams: List<StreamOption>, preferences: PlaybackPreferences): List<StreamOption> =
        streams.sortedWith(rankingComparator(preferences))

    /**
     * The order of preference: allowed by the policy, cached first when cached streams are
     * preferred, theatrical copies, the resolution nearest the preferred one, then larger files and
     * more seeders.
     */
    fun rankingComparator(preferences: PlaybackPreferences): Comparator<StreamOption> =
        compareBy<StreamOption> { if (isStreamAllowed(it, preferences)) 0 else 1 }
            .thenBy { if (preferences.preferCached && it.cacheStatus != CacheStatus.CACHED) 1 else 0 }
            .thenBy { if (it.theatrical) 0 else 1 }
            .thenBy { preferenceRank(it.quality, preferences.preferredQuality) }
            .thenByDescending { it.sizeBytes ?: 0L }
            .thenByDescending { it.seeders ?: 0 }

    /**
     * How far [quality] is from [preferred] (lower is better): the preferred resolution 0, lower
     * ones next by distance, then higher ones; an unknown resolution last. Without a known
     * preference ("best") higher resolutions come first.
     */
    fun preferenceRank(quality: Quality?, preferred: String): Int {
        val rank = when (quality) {
            Quality.UHD_4K -> 4
            Quality.FHD_1080 -> 3
            Quality.HD_720 -> 2
            Quality.SD_480 -> 1
            Quality.SD_360 -> 0
            else -> return 100
        }
        val preferredRank = resolutionRanks[preferred] ?: return 5 - rank
        return when {
            rank == preferredRank -> 0
            rank < preferredRank -> preferredRank - rank
            else -> preferredRank + 1 + (rank - preferredRank)
        }
    }
}

/** The stream the automatic choice prefers among [streams] for the runtime [hint], if any. */
suspend fun StreamSelector.pickBest(streams: List<StreamOption>, hint: Int?): StreamOption? =
    resolvePreference(streams, hint).firstOrNull()

/** The automatic choice among [streams] for the runtime [hint]: [StreamChoice] or [NeedsPicker]. */
suspend fun StreamSelector.select(streams: List<StreamOption>, hint: Int?): PickerOutcome =
    selectStream(streams, hint) as PickerOutcome
