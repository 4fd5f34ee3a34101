package unnamed

import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// StreamSelectionViewModel reads the stream picker's settings, sources and orders under its own
// names; these give it them over the settings store, the saved sources and the stream models.

/** The quality preferences switched on (the view model calls StreamPreferences its SelectionState). */
@Suppress("UNCHECKED_CAST")
val StreamPreferences.qualities: Set<SourceHandle> get() = toggles as Set<SourceHandle>

/**
 * Takes [language] as the preferred audio language that the rows badge, marks the languages read
 * and refreshes the state: what the view model's own language collector does, as
 * AudioLanguageCollector calls it.
 */
fun StreamSelectionViewModel.applyAudioLanguage(language: String) {
    filterQuery = language
    hasLanguages = true
    refreshState()
}

/** A stream source's provider ("xtream", "addon" ...), as the picker compares origins by it. */
val SourceTag.value: String get() = providerId

/**
 * The stream policy the picker sorts and filters by: only cached streams or all, the bitrate cap in
 * Mbps (0: none) and the title's runtime in minutes, from which a stream's bitrate is estimated
 * (size / runtime). StreamSelector2 reads the same three fields.
 */
data class MediaCache(
    @JvmField val cachedOnly: Boolean,
    @JvmField val maxBitrateMbps: Int,
    @JvmField val durationMinutes: Int?,
) {
    /**
     * A copy for another runtime. The view model names the runtime maxSpeedMbps: it passes the
     * title's runtime in minutes, which replaces the policy's own even when null.
     */
    fun copy(maxSpeedMbps: Int?): MediaCache = copy(durationMinutes = maxSpeedMbps)

    companion object {
        /** No cached-only rule, no bitrate cap, no runtime known. */
        @JvmField
        val DEFAULT = MediaCache(cachedOnly = false, maxBitrateMbps = 0, durationMinutes = null)

        /** What the picker falls back to when the settings can't be read: [DEFAULT]. */
        @JvmField
        val empty = DEFAULT

        /** [policy] for the runtime [durationMinutes], as the picker's preference toggle asks it. */
        @JvmStatic
        fun keyFor(policy: MediaCache, durationMinutes: Int?, unusedFlags: Int): MediaCache = policy.copy(maxSpeedMbps = durationMinutes)
    }
}

/** The order in which the picker lists sources when the setting has none. */
object StreamPriority {
    /** SELECTED, PERSONAL_LIBRARY, ADD_ON, PROVIDER: the source-priority setting's default. */
    @JvmField
    val DEFAULT_ORDER: List<LibraryKind> = ArraySplitter.kinds
}

private const val SOURCE_PRIORITY_KEY = "playback.sourcePriority"
private const val DEFAULT_SOURCE_PRIORITY = "SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER"

/** The stream policy from the settings "playback.cachedOnly" and "playback.maxBitrateMbps"; no runtime. */
val SourceConfig.speedFilter: Flow<MediaCache>
    get() = combine(
        settings.booleanFlow("playback.cachedOnly", false),
        settings.observeInt(0, "playback.maxBitrateMbps"),
    ) { cachedOnly, maxBitrateMbps -> MediaCache(cachedOnly, maxBitrateMbps, null) }

/** The current stream policy ([speedFilter]'s present value). */
suspend fun SourceConfig.load(): MediaCache = speedFilter.first()

/** The source-priority setting's text ("SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER" by default). */
val SourceConfig.selectedSourceOrder: Flow<String>
    get() = settings.observeString(SOURCE_PRIORITY_KEY, DEFAULT_SOURCE_PRIORITY)

/** The preferred audio language ("playback.audioLanguage"), which the picker badges. */
val SourceConfig.preferredAudioLanguage: Flow<String>
    get() = settings.observeString("playback.audioLanguage", "english")

/** A saved source as the picker names it: its tag, its own name and its provider's name. */
class PickerSource(
    @JvmField val sourceTag: SourceTag,
    @JvmField val name: String,
    @JvmField val typeLabel: String,
)

/** The provider's name that the picker shows for a source without a name of its own. */
fun providerTypeLabel(providerId: String): String = when (providerId) {
    "xtream" -> "Xtream"
    "stalker" -> "Stalker portal"
    "m3u" -> "M3U playlist"
    "plex" -> "Plex"
    "addon" -> "Add-on"
    else -> providerId
}

private fun SourceInstance.toPickerSource(): PickerSource =
    PickerSource(SourceTag(providerId, instanceId), displayName, providerTypeLabel(providerId))

/** The saved sources, read once, as the picker names their streams' origins. */
val SavedSourceRepository.sourceSummaries: Flow<List<PickerSource>>
    get() = flow { emit(getAllSavedSources().map { it.toPickerSource() }) }

/** The saved add-on sources, read once. */
val SavedSourceRepository.addonSources: Flow<List<PickerSource>>
    get() = flow { emit(getAllSavedSources().filter { it.providerId == "addon" }.map { it.toPickerSource() }) }

/**
 * How the picker orders and filters its streams: by the source-priority order, then by a stream
 * order; the quality preferences (4K, 1080p, Recommended) each pick the streams that meet them.
 */
object StreamPicker {
    /** Better quality first (4K before 1080p ... unknown last), then more seeders. */
    @JvmField
    val defaultOrder: Comparator<StreamOption> =
        compareBy<StreamOption> { it.quality?.ordinal ?: Quality.UNKNOWN.ordinal }
            .thenByDescending { it.seeders ?: -1 }

    /**
     * [streams] ordered by the place of their source kind in [priority] (the [selected] source's
     * streams count as SELECTED), then by [order]; the sort is stable.
     */
    fun sort(
        streams: List<StreamOption>,
        priority: List<LibraryKind>,
        selected: SourceTag?,
        order: Comparator<in StreamOption>,
    ): List<StreamOption> {
        fun rank(stream: StreamOption): Int {
            val kind = when {
                selected != null && stream.origin == selected -> LibraryKind.SELECTED
                stream.family == StreamCategory.ADD_ON -> LibraryKind.ADD_ON
                stream.family == StreamCategory.PERSONAL_LIBRARY -> LibraryKind.PERSONAL_LIBRARY
                else -> LibraryKind.PROVIDER
            }
            val index = priority.indexOf(kind)
            return if (index < 0) priority.size else index
        }
        return streams.sortedWith(compareBy<StreamOption> { rank(it) }.then(order))
    }

    /**
     * Whether [stream] meets [quality]: 4K and 1080p by the stream's resolution, Recommended when
     * [policy] allows it (cached if only cached streams are wanted, within the bitrate cap).
     */
    fun matchesQuality(stream: StreamOption, quality: SourceHandle, policy: MediaCache): Boolean = when (quality) {
        SourceHandle.UHD_4K -> stream.quality == Quality.UHD_4K
        SourceHandle.FHD_1080 -> stream.quality == Quality.FHD_1080
        SourceHandle.RECOMMENDED -> isAllowed(stream, policy)
    }

    /**
     * The preferences that some stream meets: the chips the picker offers. The preferences already
     * switched on ([active]) stay offered so that they can be switched off.
     */
    fun matchingStreams(streams: List<StreamOption>, active: Set<SourceHandle>, policy: MediaCache): List<SourceHandle> =
        SourceHandle.entries.filter { quality -> quality in active || streams.any { matchesQuality(it, quality, policy) } }

    /**
     * The speed-aware order of the Recommended preference: streams [policy] allows first, then
     * cached before uncached, then [defaultOrder]. It stands in for StreamSelector2.streamComparator
     * (the full ranking, by resolution score and codec as well), which waits on its merged comparators.
     */
    fun streamComparator(policy: MediaCache): Comparator<StreamOption> =
        compareBy<StreamOption> { if (isAllowed(it, policy)) 0 else 1 }
            .thenBy { if (it.cacheStatus == CacheStatus.CACHED) 0 else 1 }
            .then(defaultOrder)

    private fun isAllowed(stream: StreamOption, policy: MediaCache): Boolean {
        if (policy.cachedOnly && stream.cacheStatus != CacheStatus.CACHED) return false
        if (policy.maxBitrateMbps <= 0) return true
        val bitrate = MediaUtils.computeBitrateMbps(stream.sizeBytes, policy.durationMinutes) ?: return true
        return bitrate <= policy.maxBitrateMbps
    }
}

/**
 * The picker's state under the view model's argument names: all streams, the preferences switched
 * on, the listed streams in order, the list state, the chips offered, the rows, whether rows show
 * a bitrate line, the resolution badge slots and whether every input has been read.
 */
fun StreamPickerUiState(
    streams: List<StreamOption> = emptyList(),
    selectedQualities: StreamPreferences = StreamPreferences(),
    sortedStreams: List<StreamOption> = emptyList(),
    filterMode: StreamListState = StreamListReady,
    matchedStreams: List<SourceHandle> = emptyList(),
    streamRows: List<StreamRow> = emptyList(),
    hasBitrate: Boolean = false,
    availableQualities: List<ResolutionKind> = emptyList(),
    hasSources: Boolean = false,
): StreamPickerUiState = PickerState(
    streams, selectedQualities, sortedStreams, filterMode, matchedStreams, streamRows, hasBitrate,
    availableQualities, hasSources,
)

/** The Java class itself, so that the call above reaches its constructor and not this function. */
private typealias PickerState = StreamPickerUiState
