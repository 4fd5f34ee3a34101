/*
 * Turns a list of stream options and several settings into the stream picker's UI state. The init
 * block launches coroutines that read the enabled qualities once and keep collecting the speed
 * filter, source order, source names with addon tags, and preferred audio language; each stores
 * its value, sets a readiness flag and calls refreshState. refreshState derives sorted, matched
 * and display rows and publishes them to uiState, but gives empty stream lists until all five
 * flags are set. Changes to the public fields only show after the next refreshState call.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.StreamPreferences as SelectionState

@HiltViewModel
class StreamSelectionViewModel @Inject constructor(
    val settings: Settings4,
    val sourceConfig: SourceConfig,
    private val sources: SavedSourceRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(StreamPickerUiState())
    @JvmField val uiState: StateFlow<StreamPickerUiState> = _uiState.asStateFlow()

    @JvmField var streams: List<StreamOption> = emptyList()
    /**
     * This, hasQualities, hasSizes, hasLanguages and hasProviders are each set when their init
     * source first delivers, and refreshState needs all five before sorting or matching.
     */
    var hasSources: Boolean = false
    @JvmField var selection = SelectionState()
    /**
     * Only read to choose SelectionRequired when streams is empty.
     */
    @JvmField var hasSelection: Boolean = false
    var hasQualities: Boolean = false
    /**
     * Replaces speedFilter's maxSpeedMbps for matching, even when null, and also feeds each row's
     * bitrate estimate.
     */
    @JvmField var maxSpeed: Int? = null
    @JvmField var speedFilter: MediaCache = MediaCache.DEFAULT
    var hasSizes: Boolean = false
    var hasLanguages: Boolean = false
    var hasProviders: Boolean = false
    /**
     * Preferred audio language; a badge is marked preferred only if its trimmed, lowercased code
     * equals this exactly.
     */
    var filterQuery: String? = null
    var priority: List<LibraryKind> = StreamPriority.DEFAULT_ORDER
    /**
     * Passed to every sort call in refreshState.
     */
    @JvmField var selectedTag: SourceTag? = null
    @JvmField var hasSeeds: Boolean = false
    /**
     * Display name per source tag, rebuilt on each summaries or addon emission.
     */
    var sourceNames: Map<SourceTag, String> = emptyMap()
    var addonTags: Set<SourceTag> = emptySet()

    init {
        // Reads the quality settings a single time through first, so later changes to them are not
        // reflected.
        viewModelScope.launch {
            selection = collectQualities(this@StreamSelectionViewModel)
            hasQualities = true
            refreshState()
        }

        viewModelScope.launch {
            sourceConfig.speedFilter.collect {
                speedFilter = it
                hasSizes = true
                refreshState()
            }
        }

        viewModelScope.launch {
            sourceConfig.selectedSourceOrder.collect {
                // Each emission replaces the whole priority list used by every sort.
                priority = ArraySplitter.parse(it)
                hasProviders = true
                refreshState()
            }
        }

        viewModelScope.launch {
            // combine emits only after both flows have emitted once, then on every change to
            // either.
            combine(
                sources.sourceSummaries,
                sources.addonSources,
            ) { summaries, addonSources -> summaries to addonSources }
                .collect { (summaries, addonSources) ->
                    sourceNames = summaries.associate { source ->
                        source.sourceTag to source.name.trim().ifBlank { source.typeLabel }
                    }
                    addonTags = addonSources
                        .map { it.sourceTag }
                        .toSet()
                    hasSources = true
                    refreshState()
                }
        }

        viewModelScope.launch {
            sourceConfig.preferredAudioLanguage.collect {
                filterQuery = it
                hasLanguages = true
                refreshState()
            }
        }
    }

    /**
     * Observes one Boolean setting per SourceHandle entry, defaulting to false, and takes the
     * first combined set of enabled ones.
     */
    private suspend fun collectQualities(storage: StreamSelectionViewModel): SelectionState {
        val flows = SourceHandle.entries.map { quality ->
            storage.settings
                .observe(settingKeyFor(quality), false)
                .map { enabled -> quality to enabled }
        }
        val selected = combine(flows) { pairs ->
            pairs
                .filter { (_, enabled) -> enabled }
                .map { (quality, _) -> quality }
                .toSet()
        }.first()
        // 4K supersedes 1080p: {UHD_4K, FHD_1080, RECOMMENDED} becomes {UHD_4K, RECOMMENDED},
        // while a set without UHD_4K is kept as is.
        return SelectionState(
            if (SourceHandle.UHD_4K in selected) selected - SourceHandle.FHD_1080 else selected,
        )
    }

    /**
     * Rebuilds every derived value from the current fields and replaces uiState in a single
     * assignment.
     */
    fun refreshState() {
        val filtersReady =
            hasSources &&
                hasQualities &&
                hasSizes &&
                hasLanguages &&
                hasProviders
        val effectiveMaxSpeedMbps = speedFilter.copy(maxSpeedMbps = maxSpeed)
        // With no quality selected all streams share one priority sort; otherwise matching streams
        // come first, ordered by streamComparator only when RECOMMENDED is selected, then the rest
        // in default order.
        val sortedStreams = if (!filtersReady) {
            emptyList()
        } else if (selection.qualities.isEmpty()) {
            StreamPicker.sort(streams, priority, selectedTag, StreamPicker.defaultOrder)
        } else {
            // A stream counts as filtered only when it matches every selected quality
            val (filteredStreams, otherStreams) =
                streams.partition { stream ->
                    selection.qualities.all { quality ->
                        StreamPicker.matchesQuality(stream, quality, effectiveMaxSpeedMbps)
                    }
                }
            val filteredComparator = if (SourceHandle.RECOMMENDED in selection.qualities) {
                StreamPicker.streamComparator(effectiveMaxSpeedMbps)
            } else {
                StreamPicker.defaultOrder
            }
            StreamPicker.sort(filteredStreams, priority, selectedTag, filteredComparator) +
                StreamPicker.sort(otherStreams, priority, selectedTag, StreamPicker.defaultOrder)
        }
        // Independent of filtersReady: SelectionRequired needs hasSelection set and no streams at
        // all.
        val activeStreams =
            if (hasSelection && streams.isEmpty()) {
                FilterMode.SelectionRequired
            } else {
                FilterMode.NoFilter
            }
        // Empty until filters are ready, like sortedStreams.
        val availableStreams = if (!filtersReady) {
            emptyList()
        } else {
            StreamPicker.matchingStreams(streams, selection.qualities, effectiveMaxSpeedMbps)
        }
        // Memoises one StreamHead per (resolved name, debrid code) pair so repeated combinations
        // are parsed once.
        val addonSourceNames = HashMap<Pair<String, String?>, StreamHead>()
        val streamRows = sortedStreams.map { stream ->
            val knownName = sourceNames[stream.origin]
            // Known names win, but for an "addon" origin missing from addonTags only the text
            // after the last '|' is kept, e.g. "Group | Main" becomes "Main"; an empty tail keeps
            // the full name. Without a known name the addon name gets the same cut, else
            // providerLabel is used.
            val resolved = if (knownName != null) {
                if (stream.origin.value == "addon" && stream.origin !in addonTags) {
                    knownName.substringAfterLast('|').trim().ifEmpty { knownName }
                } else {
                    knownName
                }
            } else {
                val addon = stream.addonName
                if (addon == null) {
                    stream.providerLabel
                } else {
                    addon.substringAfterLast('|').trim().ifEmpty { addon }
                }
            }
            val debridCode = stream.debridService
            val key = resolved to debridCode

            val head = addonSourceNames.getOrPut(key) {
                // A null or blank debrid code always yields a head with no code.
                if (debridCode == null) {
                    StreamHead(resolved, null)
                } else {
                    val code = debridCode.trim().takeIf { it.isNotEmpty() }
                    if (code == null) {
                        StreamHead(resolved, null)
                    } else {
                        // Strip a trailing word that repeats the debrid code
                        val rawName = resolved.trimEnd()
                        val lastToken = rawName.takeLastWhile { !it.isWhitespace() }
                        val isSuffix = lastToken.equals(code, ignoreCase = true)
                        val baseName = if (isSuffix) {
                            rawName.dropLast(lastToken.length).trimEnd()
                        } else {
                            rawName
                        }
                        // With code "rd": "Cinema RD" gives name "Cinema" and code "rd"; "RD"
                        // alone would leave a blank name, so it stays "RD" with no code; "Cinema
                        // HD" keeps its name with code "rd".
                        if (isSuffix && baseName.isNotBlank()) {
                            StreamHead(baseName, code)
                        } else if (!isSuffix) {
                            StreamHead(resolved, code)
                        } else {
                            StreamHead(resolved, null)
                        }
                    }
                }
            }

            val source = head.name
            val sourceDebridService = head.code

            // Decimal units; GB rounds up to a tenth, e.g. 1_234_567_890 + 99_999_999 =
            // 1_334_567_889, divided by 100_000_000 is 13, so "1.3 GB" with the default locale's
            // decimal mark; MB and KB truncate, and null or non-positive sizes give no label.
            val size = stream.sizeBytes
                ?.takeIf { it > 0 }
                ?.let { bytes ->
                    when {
                        bytes >= 1_000_000_000L ->
                            "%.1f GB".format((bytes + 99_999_999L) / 100_000_000L / 10.0)

                        bytes >= 1_000_000L -> "${bytes / 1_000_000L} MB"
                        bytes >= 1_000L -> "${bytes / 1_000L} KB"
                        else -> "$bytes B"
                    }
                }
            // Below 1000 tenths, about 100 Mbps, one decimal is shown, e.g. 12.34 gives 123 tenths
            // and "~12.3 Mbps"; above that a whole number.
            val speed = MediaUtils.computeBitrateMbps(stream.sizeBytes, maxSpeed)
                ?.let { mbps ->
                    val tenths = MediaUtils.roundDoubleToLong(mbps * 10.0)
                    if (tenths < 1_000L) {
                        "~%.1f Mbps".format(tenths / 10.0)
                    } else {
                        "~${MediaUtils.roundDoubleToLong(mbps)} Mbps"
                    }
                }
            // Only for DOWNLOAD status and non-negative counts. Under 1,000 prints plain, under
            // 10,000 with US grouping, then truncates to one decimal: 12_345 gives 123 tenths and
            // "12.3k", 2_500_000 gives "2.5M"; zero gives "0 seeds".
            val seeds = stream.seeders
                ?.takeIf { stream.cacheStatus == CacheStatus.DOWNLOAD && it >= 0 }
                ?.let { seeders ->
                    if (seeders == 1) {
                        "1 seed"
                    } else {
                        val count = when {
                            seeders < 1_000 -> seeders.toString()
                            seeders < 10_000 -> String.format(Locale.US, "%,d", seeders)
                            seeders < 1_000_000 -> {
                                val tenths = seeders.toLong() * 10L / 1_000L
                                "${tenths / 10L}.${tenths % 10L}k"
                            }

                            else -> {
                                val tenths = seeders.toLong() * 10L / 1_000_000L
                                "${tenths / 10L}.${tenths % 10L}M"
                            }
                        }
                        "$count seeds"
                    }
                }
            // Blank codes give no badge; the badge shows the code uppercased but compares the
            // lowercased form.
            val language = stream.language
                ?.trim()
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.isNotEmpty() }
                ?.let { code ->
                    LanguageBadge(
                        code = code.uppercase(Locale.ROOT),
                        preferred = code == filterQuery,
                    )
                }
            val qualityBadges = buildQualityTags(stream)

            StreamRow(
                stream = stream,
                source = source,
                sourceDebridService = sourceDebridService,
                size = size,
                speed = speed,
                seeds = seeds,
                language = language,
                qualityBadges = qualityBadges,
            )
        }
        // Checked over all streams regardless of filtersReady.
        val hasBitrate = streams.any {
            MediaUtils.computeBitrateMbps(it.sizeBytes, maxSpeed) != null
        }
        // Resolutions present in any stream, returned in ResolutionKind declaration order.
        val availableQualities = streams
            .flatMap { stream -> buildQualityTags(stream).map { it.resolution } }
            .toSet()
            .let { resolutions ->
                ResolutionKind.entries.filter { it in resolutions }
            }

        // streams is published unfiltered, and hasSources carries the combined filtersReady value
        // rather than the hasSources field.
        _uiState.value = StreamPickerUiState(
            streams = streams,
            selectedQualities = selection,
            sortedStreams = sortedStreams,
            filterMode = activeStreams,
            matchedStreams = availableStreams,
            streamRows = streamRows,
            hasBitrate = hasBitrate,
            availableQualities = availableQualities,
            hasSources = filtersReady,
        )
    }
}
