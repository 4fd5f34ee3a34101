/*
 * Gathers top-level helpers that other parts of the app call. These include mapping stored integer
 * codes for work scheduling, starting live and catch-up playback on a controller, and building
 * serializers from Java reflection types. Others parse mesh boxes out of a byte stream, convert
 * playback DTOs into history records, and wrap portal API calls with fixed action strings. A few
 * helpers keep shared state: the search icon, the last text-size calculator and a pool of query
 * objects are kept in global slots and reused on later calls. The saved-state helpers always
 * attach a controller to the lifecycle and registry before calling registerWhenStarted.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.view.allViews
import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import com.dordavan.app.R
import com.dordavan.core.connections.api.PlaybackItemDto
import com.dordavan.core.domain.model.StreamOption
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.zip.Inflater
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

@JvmField
var primaryIcon: VectorIcon? = null

/**
 * Filled by searchIconVector on its first call and returned as-is afterwards; null until then.
 */
@JvmField
var searchIcon: VectorIcon? = null

@JvmField
var secondaryIcon: VectorIcon? = null

const val defaultFlagsNone: Int = 0

const val defaultFlags: Int = 0

@JvmField
var tertiaryIcon: VectorIcon? = null

// Returns the 1-based ordinal of the work state stored as [this].
internal fun Int.toState(): Int = when (this) {
    // Codes 0 through 5 map to 1 through 6, so 3 gives 4. Any other value, negatives included,
    // reaches the throwing branch.
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException("Could not convert $this to State")
}

/**
 * Validates the stream's auth scope, then works out whether it starts on a catch-up URL and at
 * what offset. It then either resumes the current player for an unchanged request or rebuilds the
 * player state, the data source chain and the media source for a new one. Callers pass startMs in
 * stream time. With catch-up it is replaced by an offset baked into the URL, and the player start
 * becomes 0.
 */
fun LivePlaybackController.startPlayback(
    stream: StreamOption,
    startMs: Long,
    fromManualReconnect: Boolean = false,
    startPending: ChannelStartPendingInfo? = null,
    useWatchdog: Boolean = false,
) {
    // Both are reassigned below when a catch-up URL replaces the stream's own URL.
    var playbackStream = stream
    var startPositionMs = startMs
    // Sources with origin-scoped auth must never open against an unverified origin, otherwise
    // their auth headers could reach a host they were not meant for.
    val violation: String? = if (stream.authPolicy == StreamAuthPolicy.ORIGIN_SCOPED && stream.headers.isNotEmpty()) {
        // An origin-scoped source that carries headers but lists no allowed origins is refused
        // outright rather than treated as unrestricted.
        val origins = stream.allowedOrigins
        if (origins.isEmpty()) {
            "no authorized origins for this source"
        } else {
            // A URL that yields no origin is reported apart from a well-formed URL whose origin is
            // outside the allow list.
            val origin = UrlOrigins.originOf(stream.url)
            if (origin == null) {
                "stream url is not a valid http(s) url"
            } else if (!origins.contains(origin)) {
                "stream url origin is not authorized"
            } else {
                null
            }
        }
    } else {
        null
    }
    // On any violation the error is published and the method returns before any player, job or
    // tracking field is touched.
    if (violation != null) {
        playbackState.value = ApiError(
            type = ErrorType.SOURCE_INVALID,
            message = "Stream can't be authenticated safely: $violation",
            context = "auth scope",
        )
        return
    }

    // The request's ordinal later picks the media source kind, and its isCatchup flag sets the
    // initial recovering state.
    val request = StreamRequests.streamRequest(stream.url, stream.format)
    // Compared with activeLoadControl further down to decide whether the existing player can be
    // kept.
    val loadControl = createLoadControlConfig(request)
    // The catch-up URL is the stream's own URL, and only when start-pending info exists, the
    // stream uses catch-up and the URL has the catch-up form. For a new stream it also becomes
    // streamKey.
    val catchupUrl = if (startPending != null && stream.usesCatchup) {
        stream.url.takeIf { CatchupUrls.isCatchupUrl(it) }
    } else {
        null
    }
    val policy = startPending?.policy
    // Catch-up is used only while the pending policy reports itself enabled at this moment.
    var playbackUrl: String? = if (catchupUrl != null && policy != null && policy.enabled.get()) catchupUrl else null
    val catchupOffsetMs = if (playbackUrl == null) {
        0L
    } else {
        // The offset is derived from startMs and the program start, with 0 standing in when the
        // pending info has no start.
        CatchupUrls.streamPositionMs(startMs, startPending?.startTimeMs ?: 0L, 60_000L)
    }
    if (playbackUrl != null) {
        // Only a positive offset keeps the catch-up path. Otherwise playbackUrl is cleared, and
        // the stream plays from its own URL with the original startMs.
        if (catchupOffsetMs > 0L) {
            // The offset goes into the URL in whole seconds, so 95_500 ms becomes 95.
            playbackUrl = CatchupUrls.catchupGraceUrl(catchupOffsetMs / 1000L, playbackUrl)
            if (playbackUrl != null) {
                // A positive start from the pending info wins. Failing that, the seconds parsed
                // from the URL are turned into milliseconds, so 1_700 becomes 1_700_000.
                var programStartMs: Long? = (startPending?.startTimeMs ?: 0L).coerceAtLeast(0L).takeIf { it > 0L }
                if (programStartMs == null) {
                    programStartMs = CatchupUrls.startSecondsOf(playbackUrl)?.let { it.toLong() * 1000L }
                }
                // The window is resolved for the instant the offset points back to, which is
                // program start minus offset. An unknown program start passes null.
                val window = CatchupUrls.resolveWindow(programStartMs?.let { it - catchupOffsetMs })
                // An adjusted window rewrites the URL and keeps the current one if rewriting
                // yields null. A missing or expired window drops catch-up, and any other result
                // throws.
                playbackUrl = when (window) {
                    is AdjustedCatchupWindow -> CatchupUrls.applyWindow(window.adjustment, playbackUrl) ?: playbackUrl
                    SharedInstances.noCatchupWindow, SharedInstances.expiredCatchupWindow -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else {
            playbackUrl = null
        }
    }
    if (playbackUrl != null) {
        val clipStart = stream.startPositionMs
        // The stream copy keeps only the part of its clip start that the URL offset has not
        // already covered. For a clip start of 300_000 and an offset of 120_000, 180_000 remains;
        // an offset of 400_000 leaves null.
        val remainingStartMs = if (clipStart != null) {
            (clipStart - catchupOffsetMs.coerceAtLeast(0L)).takeIf { it > 0L }
        } else {
            null
        }
        playbackStream = stream.copy(url = playbackUrl, startPositionMs = remainingStartMs)
    }
    // The catch-up URL already begins at the offset, so the player itself starts at 0.
    if (playbackUrl != null) {
        startPositionMs = 0L
    }
    // A zero or negative start is stored as null rather than as a base of 0.
    playbackBaseMs = startPositionMs.takeIf { it > 0L }
    released = false

    // Invalidates loads that still belong to the previous program.
    startPending?.epgScope?.let { it.generation.set(-1L) }

    // The check uses the effective URL and start, so a catch-up rewrite counts as a different
    // request from the plain URL.
    val sameStream = isSameStreamRequest(playbackStream.url, startPositionMs, fromManualReconnect, loadControl)
    // An unchanged request keeps its earlier pending info, so a repeat call cannot swap in another
    // program context.
    reloadStartPending = if (sameStream) reloadStartPending else startPending
    // A request for the unchanged stream keeps the watchdog it already holds.
    reloadWatchdogEnabled = if (sameStream) reloadWatchdogEnabled else useWatchdog

    if (!sameStream) {
        val tracker = recoveryTracker
        // The previous session number is read before the tracker is replaced. It carries over only
        // while recovery tracking is on; otherwise it is 0.
        val previousSessionNumber = if (recoveryTrackingEnabled && tracker != null) tracker.sessionNumber else 0L
        // A tracker exists only when start-pending info was given. Without it, recovery tracking
        // for the new stream is off.
        recoveryTracker = if (startPending != null) RecoveryTracker(31, previousSessionNumber) else null
        streamKey = catchupUrl
        // The catch-up base records the offset only when a catch-up URL is actually played.
        catchupBaseMs = if (playbackUrl != null) catchupOffsetMs else 0L
        lastKnownCatchupPositionMs = stream.startPositionMs
    }

    // Recovering and buffering are set as opposites from the request kind.
    val initialRecovering = request.isCatchup
    isRecovering = initialRecovering
    isBuffering = !initialRecovering
    // The live session is cancelled on every call, including calls for an unchanged stream.
    liveSession?.cancel()
    liveSession = null
    // Uses the possibly retained reloadStartPending, so an unchanged request that kept pending
    // info restarts its refresh job too.
    val shouldStartCatchupSession = initialRecovering || reloadStartPending != null
    catchupRefreshJob?.cancel()
    catchupRefreshJob = null
    // Progress is reset on every call, before the new refresh job is launched.
    val progress = catchupProgress
    progress.lastUrl = null
    progress.lastPositionMs = 0L
    progress.lastSample = null
    progress.confirmed = false
    if (shouldStartCatchupSession) {
        catchupRefreshJob = scope.launch {
            runCatchupRefresh()
        }
    }
    tryNextFallback(initialRecovering)

    // For an unchanged request only play-when-ready is set again. Player, media source and retry
    // job stay as they are.
    if (sameStream) {
        player?.setPlayWhenReady(true)
    } else {
        // A new stream starts from a clean published state in Loading. With catch-up, the shown
        // position is then set to the offset so the UI reflects the program position.
        retryJob?.cancel()
        retryJob = null
        isPlaying.value = false
        positionMs.value = 0L
        bufferedMs.value = 0L
        playbackState.value = PlaybackState.Loading
        trackState.value = emptyList()
        isReconnecting.value = false
        if (playbackUrl != null) {
            positionMs.value = catchupOffsetMs
            bufferedMs.value = liveLoadedEndMs()
        }

        val existing = player
        val activePlayer: PlayerEngine
        // The load control reaches the engine only through the builder, so a changed config needs
        // a new engine, not a reconfigured one.
        if (existing == null || loadControl != activeLoadControl) {
            // Listeners are detached before release so the old engine stops feeding this
            // controller.
            if (existing != null) {
                existing.removeListener(eventListener)
                existing.removeListener(vlcProbeListener)
                existing.removeListener(catchupProgressListener)
                existing.release()
            }

            // A probe exists only for recovering requests, and it is handed to the load control
            // that the new engine is built with.
            val probe = if (initialRecovering) VlcDemotionProbe() else null
            vlcProbe = probe
            val builder = PlayerBuilder(context, lazyPlayerFactory.value)
            val loadControlFactory = loadControl.createLoadControl(probe)
            // The builder must still be unbuilt. buildCalled is then set, which makes any later
            // check on this builder fail.
            Checks.checkState(!builder.buildCalled)
            builder.loadControlSupplier = ValueSupplier(9, loadControlFactory)
            Checks.checkState(!builder.buildCalled)
            builder.buildCalled = true
            activePlayer = PlayerEngine(builder)
            activePlayer.addListener(eventListener)
            activePlayer.addListener(vlcProbeListener)
            activePlayer.addListener(catchupProgressListener)
            activePlayer.setPlayWhenReady(true)
            player = activePlayer
            activeLoadControl = loadControl
            // Counts each freshly built engine, not each call.
            reconnectAttemptsHolder.value += 1

            if (initialRecovering) {
                startupJitterMonitor = null
                runtimeJitterMonitor = JitterMonitor(FrameWindow(10))
                // The log tag encodes kind, buffer seconds and user-agent mark. For example
                // ordinal 1, 30_000 ms and a custom agent give "live_start:LIVE_HLS:b30:u";
                // seconds are clamped to 0..999.
                val bufferSeconds = loadControl.bufferMs / 1000
                val userAgentMark = if (userAgentSettings.customUserAgent != null) "u" else "d"
                val kind = when (request.ordinal) {
                    0 -> "LIVE_TS"
                    1 -> "LIVE_HLS"
                    2, 3, 4, 5 -> "LIVE_OTHER"
                    else -> throw NoWhenBranchMatchedException()
                }
                diagnostics.log(
                    LogCategory.LIVE_PLAYBACK,
                    "live_start:" + kind + ":b" + bufferSeconds.coerceIn(0, 999) + ":" + userAgentMark,
                )
            }
        } else {
            activePlayer = existing
        }
        // The published play-when-ready value mirrors the engine, whether it is new or reused.
        playWhenReady.value = activePlayer.getPlayWhenReady()
        attachPlayer(activePlayer)

        val factories = mediaSourceFactories
        val pending = reloadStartPending
        val httpProvider = factories.httpProvider
        val headers = playbackStream.headers
        val authPolicy = playbackStream.authPolicy
        val origins = playbackStream.allowedOrigins
        val scopedHeaderNames = headers.keys
        var client = httpProvider.client
        // Ordinal 0 uses the shared client unchanged, ordinal 1 builds a derived client, and any
        // other ordinal throws.
        when (authPolicy.ordinal) {
            0 -> {}
            1 -> {
                // Scoped headers are only sent to the authorized origins.
                val clientBuilder = client.newBuilder()
                clientBuilder.interceptors.add(ScopedHeaderInterceptor(scopedHeaderNames, origins))
                client = HttpClient(clientBuilder)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val httpFactory = StateRegistry(client)
        // The header map is cleared and refilled inside one synchronized block that also drops the
        // snapshot. Any code locking the same properties object sees either the old set or the new
        // one.
        if (headers.isNotEmpty()) {
            val properties = httpFactory.requestProperties as RequestProperties
            synchronized(properties) {
                properties.snapshot = null
                (properties.values as HashMap<String, String>).clear()
                (properties.values as HashMap<String, String>).putAll(headers)
            }
        }

        // A catch-up data source is layered over HTTP only with pending info, and only when there
        // is a resolver under a NONE policy or a catch-up URL to anchor to. The resolver is handed
        // on only in the unscoped case.
        val catchupFactory: CatchupDataSourceFactory? = if (pending != null) {
            val anchorPolicy = playbackStream.authPolicy
            val anchorUrl = playbackStream.url
            val anchoredCatchup = playbackStream.usesCatchup && CatchupUrls.isCatchupUrl(anchorUrl)
            val resolver = pending.resolver
            val unscoped = resolver != null && anchorPolicy == StreamAuthPolicy.NONE
            if (unscoped || anchoredCatchup) {
                // When reopening runs out of budget, the pending info is told through its own
                // signal method.
                val onExhausted = ReopenBudgetCallback(pending::signalReopenBudgetExhausted)
                val reopenConfig = CatchupReopenConfig(
                    anchorUrl,
                    anchoredCatchup,
                    pending.policy,
                    pending.epgScope,
                    pending.startTimeMs,
                    pending.reopenPolicy,
                    pending.sourceProvider,
                    onExhausted,
                )
                val wrapped = DelegatingWrapper(httpFactory, 16, reopenConfig)
                CatchupDataSourceFactory(wrapped, reopenConfig, if (resolver == null || !unscoped) null else resolver, pending)
            } else {
                null
            }
        } else {
            null
        }
        // Without a catch-up layer, plain HTTP loading is used.
        val dataSourceFactory: DataSourceFactory = catchupFactory ?: httpFactory

        var clipBuilder = ClipBuilder()
        var subtitleConfigs: ItemList = RegularItemList.empty
        val streamKeys = Collections.emptyList<Any>()
        val liveBuilder = LiveSettingsBuilder()
        val requestInfo = RequestInfo.empty
        val uri = Uri.parse(playbackStream.url)
        val subtitles = playbackStream.subtitles
        // Each subtitle becomes a config. Ordinals 0 and 5 both map to SubRip and 2 and 3 to SSA,
        // and only the language "en" gets selection flag 1.
        if (subtitles.isNotEmpty()) {
            subtitleConfigs = ItemList.copyOf(
                subtitles.map { subtitle ->
                    val subtitleBuilder = StringLexer(3, 0.toByte())
                    subtitleBuilder.uri = Uri.parse(subtitle.url)
                    val mimeType = when (subtitle.format.ordinal) {
                        0 -> "application/x-subrip"
                        1 -> "text/vtt"
                        2, 3 -> "text/x-ssa"
                        4 -> "application/pgs"
                        5 -> "application/x-subrip"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    subtitleBuilder.mimeType = MimeTypeUtil.normalize(mimeType)
                    val language = subtitle.language
                    subtitleBuilder.language = language
                    subtitleBuilder.label = subtitle.label
                    subtitleBuilder.selectionFlags = if (language == "en") 1 else 0
                    SubtitleConfig(subtitleBuilder)
                },
            )
        }
        // A clip start applies only to pending catch-up playback on a catch-up URL with a positive
        // start.
        val clipStartMs: Long? = if (pending != null && playbackStream.usesCatchup) {
            val start = playbackStream.startPositionMs
            if (!CatchupUrls.isCatchupUrl(playbackStream.url) || start == null || start <= 0L) null else start
        } else {
            null
        }
        if (clipStartMs != null) {
            val startBuilder = ClipBuilder()
            // Milliseconds become microseconds, so 180_000 gives 180_000_000. The check accepts
            // Long.MIN_VALUE or any non-negative value.
            val startUs = MediaUtil.msToUs(clipStartMs)
            Checks.checkArgument(startUs == Long.MIN_VALUE || startUs >= 0L)
            startBuilder.startPositionUs = startUs
            val clip = ClipConfig(startBuilder)
            // The start is copied into a fresh builder that replaces the default one used for the
            // entry.
            clipBuilder = ClipBuilder(0)
            clipBuilder.startPositionUs = clip.startPositionUs
        }
        val localSource = if (uri != null) {
            LocalSource(uri, streamKeys, subtitleConfigs, -9223372036854775807L)
        } else {
            null
        }
        val clipProperties = ClipProperties(clipBuilder)
        val liveSettings = LiveSettings(liveBuilder)
        val mediaEntry = MediaEntry("", clipProperties, localSource, liveSettings, MediaInfo.empty, requestInfo)

        // Ordinal 0 uses progressive loading with default extractors, 1 and 2 use HLS, 3 uses
        // DASH, and 4 and 5 use progressive loading with the shared extractors factory. Every
        // branch applies the catch-up policy to its factory first.
        val mediaSource = when (request.ordinal) {
            0 -> {
                val extractors = DefaultExtractors()
                val factory = ProgressiveFactory(dataSourceFactory, extractors)
                MediaSourceFactories.applyCatchupPolicy(factory, pending)
                localSource!!
                factory.drmProvider.get(mediaEntry)
                ProgressiveSource(
                    mediaEntry,
                    factory.dataSourceFactory,
                    factory.extractorsFactory,
                    SharedInstances.drmUnsupported,
                    factory.loadErrorPolicy,
                    factory.continueLoadingInterval,
                )
            }
            1, 2 -> {
                val factory = HlsMediaSourceFactory(dataSourceFactory)
                MediaSourceFactories.applyCatchupPolicy(factory, pending)
                localSource!!
                // Default HLS extractors are installed only when the factory has none yet.
                if (factory.b == null) {
                    val extractors = HlsExtractors()
                    extractors.subtitleParserFactory = ConfigComponent(22)
                    factory.b = extractors
                }
                val extractorFactory = factory.b
                extractorFactory.parseSubtitles = factory.c
                val baseParserFactory = factory.d
                val keys = localSource.streamKeys
                val parserFactory: PlaylistParserFactory =
                    if (keys.isNotEmpty()) StateRegistry(baseParserFactory, 7, keys) else baseParserFactory
                factory.g.a(mediaEntry)
                val loadErrorPolicy = factory.h
                val tracker = PlaylistTracker(factory.a, loadErrorPolicy, parserFactory)
                HlsSource(
                    mediaEntry,
                    factory.a,
                    extractorFactory,
                    factory.f,
                    SharedInstances.drmUnsupported,
                    loadErrorPolicy,
                    tracker,
                    factory.k,
                    factory.i,
                    factory.j,
                )
            }
            3 -> {
                val factory = DashMediaSourceFactory(dataSourceFactory)
                MediaSourceFactories.applyCatchupPolicy(factory, pending)
                localSource!!
                val manifestReader = DashManifestReader()
                val keys = localSource.streamKeys
                val parser: ManifestParser = if (keys.isNotEmpty()) DelegatingWrapper(manifestReader, 8, keys) else manifestReader
                factory.c.a(mediaEntry)
                DashSource(
                    mediaEntry,
                    factory.b,
                    parser,
                    factory.a,
                    factory.d,
                    SharedInstances.drmUnsupported,
                    factory.e,
                    factory.f,
                    factory.g,
                )
            }
            4, 5 -> {
                val factory = ProgressiveFactory(dataSourceFactory, factories.extractorsFactory)
                MediaSourceFactories.applyCatchupPolicy(factory, pending)
                localSource!!
                factory.drmProvider.get(mediaEntry)
                ProgressiveSource(
                    mediaEntry,
                    factory.dataSourceFactory,
                    factory.extractorsFactory,
                    SharedInstances.drmUnsupported,
                    factory.loadErrorPolicy,
                    factory.continueLoadingInterval,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Replaces the player's playlist with the single new source.
        activePlayer.verifyThread()
        // The playlist is replaced by hand. Old holders are removed, the shuffle order is rebuilt,
        // the new holder is appended and a masked playback info is published before the internal
        // player gets the update.
        val sources = listOf(mediaSource)
        activePlayer.verifyThread()
        activePlayer.verifyThread()
        activePlayer.currentWindowIndex(activePlayer.playbackInfo)
        activePlayer.currentPosition()
        activePlayer.pendingOperationAcks++
        val snapshots = activePlayer.holderSnapshots
        if (snapshots.isNotEmpty()) {
            val removedCount = snapshots.size
            // Removes from the end so earlier indices stay valid while removing.
            for (index in removedCount - 1 downTo 0) {
                snapshots.removeAt(index)
            }
            val order = activePlayer.shuffleOrder
            val shuffled = order.shuffled
            val remaining = IntArray(shuffled.size - removedCount)
            var removed = 0
            // Removed indices drop out and the rest shift down by the removed count. With shuffled
            // [2, 0, 3, 1] and 2 removed, 2 becomes 0 and 3 becomes 1, giving [0, 1].
            for (index in shuffled.indices) {
                var value = shuffled[index]
                if (value >= 0 && value < removedCount) {
                    removed++
                } else {
                    val target = index - removed
                    if (value >= 0) {
                        value -= removedCount
                    }
                    remaining[target] = value
                }
            }
            // The new order's Random is seeded from the old one, so the shuffle sequence keeps
            // following the old generator.
            val seed = order.random.nextLong()
            activePlayer.shuffleOrder = ShuffleOrder(remaining, Random(seed))
        }
        val holders = ArrayList<MediaSourceHolder>()
        for (index in sources.indices) {
            // Each holder's snapshot goes in at the same index as its source, and the shuffle
            // order grows by the number of new holders.
            val holder = MediaSourceHolder(sources[index], activePlayer.useLazyPreparation)
            holders.add(holder)
            snapshots.add(index, HolderSnapshot(holder.uid, holder.mediaSource))
        }
        activePlayer.shuffleOrder = activePlayer.shuffleOrder.withAppended(holders.size)
        val timeline = PlaylistTimeline(snapshots, activePlayer.shuffleOrder)
        val timelineEmpty = timeline.isEmpty()
        val windowCount = timeline.windowCount
        if (!timelineEmpty && -1 >= windowCount) {
            throw IllegalSeekException()
        }
        // The first window depends on whether shuffle mode is on.
        val startWindowIndex = timeline.firstWindowIndex(activePlayer.shuffleModeEnabled)
        val masked = activePlayer.maskTimeline(
            activePlayer.playbackInfo,
            timeline,
            activePlayer.periodPosition(timeline, startWindowIndex, -9223372036854775807L),
        )
        var playbackStateValue = masked.playbackState
        // State 1 is kept. Otherwise the state becomes 2 when the start window lies inside a
        // non-empty timeline, and 4 when it does not.
        if (startWindowIndex != -1 && playbackStateValue != 1) {
            playbackStateValue = if (!timeline.isEmpty() && startWindowIndex < windowCount) 2 else 4
        }
        val updated = masked.withPlaybackState(playbackStateValue)
        val startPositionUs = MediaUtil.msToUs(-9223372036854775807L)
        val shuffleOrder = activePlayer.shuffleOrder
        // The new holder list, shuffle order and start are posted to the internal player's handler
        // rather than applied on this thread.
        activePlayer.internalPlayer.handler
            .obtainMessage(17, MediaSourceListUpdate(holders, shuffleOrder, startWindowIndex, startPositionUs))
            .send()
        // A period change is reported only when the period uid differs and the previous timeline
        // was not empty.
        activePlayer.updatePlaybackInfo(
            updated,
            0,
            activePlayer.playbackInfo.periodId.periodUid != updated.periodId.periodUid &&
                !activePlayer.playbackInfo.timeline.isEmpty(),
            4,
            activePlayer.currentPositionUs(updated),
            -1,
            false,
        )
        // Prepared only after the list update is queued. The stream and a fresh monitoring job are
        // then recorded for the new request.
        activePlayer.prepare()
        currentOption = playbackStream
        retryJob?.cancel()
        retryJob = scope.launch {
            monitorPlayback()
        }
    }
}

/**
 * Returns a new format that shares the module and options and wraps only the codec.
 */
fun SerializationFormat.withWrapper(wrapper: CodecWrapper): SerializationFormat =
    SerializationFormat(WrappedCodec(codec, wrapper), module, options, FormatModes.wrapped)

/**
 * Ordinals 0 to 4 map to themselves. Beyond that, only a raw value of 6 on API 30 or newer maps to
 * 5, and everything else throws.
 */
fun toWorkerNetworkType(networkType: Int): Int = when (EnumOrdinals.ordinalOf(networkType)) {
    0 -> 0

    1 -> 1

    2 -> 2

    3 -> 3

    4 -> 4

    else -> {
        if (Build.VERSION.SDK_INT < 30 || networkType != 6) {
            throw IllegalArgumentException("Could not convert " + WorkEnumNames.networkTypeName(networkType) + " to int")
        }
        5
    }
}

/**
 * Returns the input unchanged only if it parses as an HTTPS URL whose lowercased host is the
 * allowed domain or one of its subdomains. A parse failure or any other host gives null, and a
 * host that merely ends in the same letters without the dot is rejected.
 */
fun validMdblistUrl(raw: String?): String? {
    if (raw != null) {
        var url: ParsedUrl? = null
        try {
            val builder = UrlBuilder()
            builder.parse(null, raw)
            url = builder.build()
        } catch (e: IllegalArgumentException) {
        }
        if (url != null) {
            if (url.scheme != "https") return null
            val host = url.host.lowercase(Locale.ROOT)
            if (host != "mdblist.com" && !host.endsWith(".mdblist.com")) return null
            return raw
        }
    }
    return null
}

/**
 * Reads a header whose first byte must be 0, skips 7 bytes, then reads a 4-byte encoding tag. A
 * deflated body is inflated into a new reader first. The body is a run of size-and-type boxes
 * where mesh boxes are parsed and other boxes are skipped. Any malformed box makes the whole
 * result null, not a partial list.
 */
fun parseKeyframes(input: ByteReader): ArrayList<Mesh>? {
    var reader = input
    if (input.readUnsignedByte() != 0) return null
    input.skipBytes(7)

    val encoding = input.readInt()
    if (encoding == 1684433976) {
        // "dfl8": the body is deflate-compressed.
        reader = ByteReader()
        // Raw deflate without a zlib header; the inflater is ended in finally even when inflating
        // fails.
        val inflater = Inflater(true)
        try {
            if (!MediaUtil.inflate(input, reader, inflater)) return null
        } finally {
            inflater.end()
        }
    } else if (encoding != 1918990112) {
        // Neither "dfl8" nor "raw ".
        return null
    }

    val out = ArrayList<Mesh>()
    var position = reader.position
    val limit = reader.limit
    while (position < limit) {
        // The size counts from the box's own start, so it must move strictly forward and end
        // within the limit. A size of 0 or one running past the end aborts.
        val end = reader.readInt() + position
        if (end <= position || end > limit) return null
        if (reader.readInt() != 1835365224) {
            // Not a "mesh" box.
            reader.setPosition(end)
            position = end
            continue
        }

        // Parses one mesh, or null on any bound or index failure. Coordinates are capped at 10000
        // and vertices at 32000.
        val mesh = run parse@{
            val coordinateCount = reader.readInt()
            if (coordinateCount > 10000) return@parse null
            val coordinates = FloatArray(coordinateCount)
            for (i in 0 until coordinateCount) {
                coordinates[i] = Float.fromBits(reader.readInt())
            }
            val vertexCount = reader.readInt()
            if (vertexCount > 32000) return@parse null
            val log2 = Math.log(2.0)
            // The index width is ceil(log2(count × 2)), so 100 coordinates give ceil(log2 200) = 8
            // bits.
            val coordinateBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
            val bytes = reader.data
            val bits = BitReader(bytes, bytes.size)
            // The bit reader works on the same backing bytes, starting at the byte reader's
            // current position. The outer loop skips past the box by its size afterwards.
            bits.setPosition(reader.position * 8)

            // Each vertex has five components, each delta-encoded against the previous index.
            val vertices = FloatArray(vertexCount * 5)
            val lastIndices = IntArray(5)
            var vertexOffset = 0
            for (vertex in 0 until vertexCount) {
                for (component in 0 until 5) {
                    val encoded = bits.readBits(coordinateBits)
                    // The value is zigzag-decoded and added to the same component's last index: 4
                    // decodes to +2 and 5 to −3. A result outside the coordinate table aborts.
                    val index = ((encoded shr 1) xor -(encoded and 1)) + lastIndices[component]
                    if (index >= coordinateCount || index < 0) return@parse null
                    vertices[vertexOffset] = coordinates[index]
                    lastIndices[component] = index
                    vertexOffset++
                }
            }

            // Mesh parts start on a byte boundary.
            bits.setPosition((bits.position() + 7) and 7.inv())
            val partCount = bits.readBits(32)
            val parts = arrayOfNulls<MeshPart>(partCount)
            for (partIndex in 0 until partCount) {
                val textureId = bits.readBits(8)
                val mode = bits.readBits(8)
                val indexCount = bits.readBits(32)
                if (indexCount > 128000) return@parse null
                // Vertex indices use the same width rule applied to the vertex count.
                val vertexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                val positions = FloatArray(indexCount * 3)
                val textureCoordinates = FloatArray(indexCount * 2)
                // The running index restarts at 0 for each part and moves by the zigzag-decoded
                // deltas.
                var vertexIndex = 0
                for (i in 0 until indexCount) {
                    val encoded = bits.readBits(vertexBits)
                    vertexIndex += (encoded shr 1) xor -(encoded and 1)
                    if (vertexIndex < 0 || vertexIndex >= vertexCount) return@parse null
                    val positionOffset = i * 3
                    val sourceOffset = vertexIndex * 5
                    // Components 0–2 of the chosen vertex become the position and components 3–4
                    // become the texture coordinate.
                    positions[positionOffset] = vertices[sourceOffset]
                    positions[positionOffset + 1] = vertices[sourceOffset + 1]
                    positions[positionOffset + 2] = vertices[sourceOffset + 2]
                    val textureOffset = i * 2
                    textureCoordinates[textureOffset] = vertices[sourceOffset + 3]
                    textureCoordinates[textureOffset + 1] = vertices[sourceOffset + 4]
                }
                parts[partIndex] = MeshPart(textureId, mode, positions, textureCoordinates)
            }
            @Suppress("UNCHECKED_CAST")
            Mesh(parts as Array<MeshPart>)
        }

        // One unreadable mesh box discards every mesh parsed so far.
        if (mesh != null) {
            out.add(mesh)
            reader.setPosition(end)
            position = end
            continue
        }
        return null
    }
    return out
}

/**
 * Unwraps recursively down to a Class. A parameterized type yields its raw type, and wildcards and
 * generic arrays follow their first upper bound or their component. For example, List<out Number>
 * as an argument gives Number.
 */
internal fun Type.getRawClass(): Class<*> = when (this) {
    is Class<*> -> this

    is ParameterizedType -> rawType.getRawClass()

    is WildcardType -> upperBounds.first().getRawClass()

    is GenericArrayType -> genericComponentType.getRawClass()

    else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $this has type ${this::class}")
}

/**
 * Reads the whole delegate into a new buffer; use closes the source even if reading throws.
 */
suspend fun ClosableSource.awaitResult(): Buffer = use { source ->
    val result = Buffer()
    source.delegate.readAll(result)
    result
}

/**
 * Tries the lookups in a fixed order: enum without annotations, Companion field, object INSTANCE
 * with serializer(), annotated nested companion, nested $serializer, polymorphic annotations, the
 * builtin map, then interfaces. The first non-null result wins, and a class matching none of them
 * gives null. Reflection failures in the companion lookups are swallowed as null.
 */
fun createSerializer(module: SerializerModule, jClass: Class<*>, typeArguments: List<KSerializer<Any?>>): KSerializer<*>? {
    val args = typeArguments.toTypedArray()

    val serializer: KSerializer<*>? = if (
        jClass.isEnum &&
        jClass.getAnnotation(SerializableWith::class.java) == null &&
        jClass.getAnnotation(PolymorphicMarker::class.java) == null
    ) {
        @Suppress("UNCHECKED_CAST")
        EnumValueSerializer(jClass.canonicalName, jClass.enumConstants as Array<Enum<*>>)
    } else {
        // Does it have companion object?
        val companion = try {
            jClass.getDeclaredField("Companion").run {
                isAccessible = true
                get(null)
            }
        } catch (e: Throwable) {
            null
        }
        // The companion receives the type-argument serializers, so generic classes get serializers
        // for their parameters.
        var found: KSerializer<*>? = if (companion == null) null else CompanionSerializers.fromCompanion(companion, *args)
        if (found == null) {
            // Is it an object with a serializer() method?
            found = run {
                val canonicalName = jClass.canonicalName
                // Classes without a canonical name, and those under java. or kotlin., are never
                // probed for an object instance.
                if (canonicalName != null && !canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin.")) {
                    // Requires exactly one static INSTANCE field of the class's own type and
                    // exactly one no-argument serializer() method. Zero or several matches give
                    // null.
                    val instanceField = jClass.declaredFields
                        .singleOrNull { it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers) }
                        ?: return@run null
                    val instance = instanceField.get(null)
                    val method = jClass.methods
                        .singleOrNull { it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java }
                        ?: return@run null
                    method.invoke(instance) as? KSerializer<*>
                } else {
                    null
                }
            }
            if (found == null) {
                // Does it have nested Companion?
                val namedCompanion = jClass.declaredClasses.firstOrNull {
                    it.getAnnotation(NamedCompanionMarker::class.java) != null
                }
                val nestedCompanion = if (namedCompanion != null) {
                    try {
                        jClass.getDeclaredField(namedCompanion.simpleName).run {
                            isAccessible = true
                            get(null)
                        }
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }
                found = if (nestedCompanion == null) null else CompanionSerializers.fromCompanion(nestedCompanion, *args)
                if (found == null) {
                    // Does it have nested explicit serializer?
                    found = try {
                        // A nested $serializer class whose INSTANCE is missing or is not a
                        // KSerializer yields null.
                        jClass.declaredClasses
                            .singleOrNull { it.simpleName == "\$serializer" }
                            ?.getField("INSTANCE")
                            ?.get(null) as? KSerializer<*>
                    } catch (e: NoSuchFieldException) {
                        null
                    }
                }
                if (found == null) {
                    found = if (jClass.getAnnotation(PolymorphicMarker::class.java) != null) {
                        PolymorphicValueSerializer(jClass.kotlin)
                    } else {
                        val annotation = jClass.getAnnotation(SerializableWith::class.java)
                        if (annotation != null && annotation.with == PolymorphicValueSerializer::class) {
                            PolymorphicValueSerializer(jClass.kotlin)
                        } else {
                            null
                        }
                    }
                }
            }
        }
        found
    }
    if (serializer != null) return serializer

    // primitives are handled here
    val builtin = BuiltinSerializers.map[jClass.kotlin] as KSerializer<*>?
    if (builtin != null) return builtin
    // Interface types are serialized polymorphically
    return if (jClass.isInterface) PolymorphicValueSerializer(jClass.kotlin) else null
}

/**
 * In wildcard mode, element and argument serializers come from TypeSerializers.serializerFor. In
 * strict mode, any null from the recursive call makes the whole result null.
 */
fun serializerForType(module: SerializerModule, type: Type, genericWildcard: Boolean): KSerializer<*>? = when (type) {
    is GenericArrayType -> {
        // A wildcard component is replaced by its first upper bound before choosing a serializer.
        var componentType = type.genericComponentType
        if (componentType is WildcardType) {
            componentType = componentType.upperBounds.first()
        }
        val elementSerializer = if (genericWildcard) {
            TypeSerializers.serializerFor(module, componentType)
        } else {
            serializerForType(module, componentType, false) ?: return null
        }
        val kClass: KClass<*> = if (componentType is ParameterizedType) {
            (componentType.rawType as Class<*>).kotlin
        } else if (componentType is KClass<*>) {
            componentType
        } else {
            throw IllegalStateException("unsupported type in GenericArray: ${componentType::class}")
        }
        @Suppress("UNCHECKED_CAST")
        ObjectArraySerializer(kClass as KClass<Any>, elementSerializer)
    }

    is Class<*> -> {
        // Primitive arrays are not handled here and fall to createSerializer.
        if (type.isArray && !type.componentType.isPrimitive) {
            val componentType = type.componentType
            val elementSerializer = if (genericWildcard) {
                TypeSerializers.serializerFor(module, componentType)
            } else {
                serializerForType(module, componentType, false) ?: return null
            }
            ObjectArraySerializer(componentType.kotlin, elementSerializer)
        } else {
            createSerializer(module, type, emptyList())
        }
    }

    is ParameterizedType -> {
        val rawClass = type.rawType as Class<*>
        val arguments = type.actualTypeArguments
        val serializers = ArrayList<KSerializer<*>>(arguments.size)
        if (genericWildcard) {
            for (argument in arguments) {
                serializers.add(TypeSerializers.serializerFor(module, argument))
            }
        } else {
            for (argument in arguments) {
                val argumentSerializer = serializerForType(module, argument, false) ?: return null
                serializers.add(argumentSerializer)
            }
        }
        when {
            // Set is tested before List and Collection because a Set is also a Collection. Any
            // other raw class falls through to createSerializer along with its argument
            // serializers.
            Set::class.java.isAssignableFrom(rawClass) -> CollectionSerializers(serializers[0], 1)
            List::class.java.isAssignableFrom(rawClass) || Collection::class.java.isAssignableFrom(rawClass) ->
                Serializers.listSerializer(serializers[0])
            Map::class.java.isAssignableFrom(rawClass) -> Serializers.mapSerializer(serializers[0], serializers[1])
            Map.Entry::class.java.isAssignableFrom(rawClass) -> KeyValueSerializer(serializers[0], serializers[1], 0)
            Pair::class.java.isAssignableFrom(rawClass) -> KeyValueSerializer(serializers[0], serializers[1], 1)
            Triple::class.java.isAssignableFrom(rawClass) -> TripleValueSerializer(serializers[0], serializers[1], serializers[2])
            else -> {
                @Suppress("UNCHECKED_CAST")
                createSerializer(module, rawClass, serializers.map { it as KSerializer<Any?> })
            }
        }
    }

    is WildcardType -> serializerForType(module, type.upperBounds.first(), true)

    else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type::class}")
}

/**
 * An empty set becomes an empty array. Otherwise a count is followed by a URI string and a
 * descendants flag per trigger in iteration order, which is the order deserializeTriggers reads
 * back.
 */
fun serializeTriggers(triggers: Set<UriTrigger>): ByteArray {
    if (triggers.isEmpty()) {
        return ByteArray(0)
    }
    return ByteArrayOutputStream().use { outputStream ->
        ObjectOutputStream(outputStream).use { objectOutputStream ->
            objectOutputStream.writeInt(triggers.size)
            for (trigger in triggers) {
                objectOutputStream.writeUTF(trigger.uri.toString())
                objectOutputStream.writeBoolean(trigger.triggerForDescendants)
            }
        }
        // Read only after the object stream's use block has closed it, so its buffered bytes are
        // flushed into the array.
        outputStream.toByteArray()
    }
}

/**
 * Each portal wrapper passes its caller's arguments plus fixed action strings and returns the
 * untyped API result.
 */
suspend fun fetchEpgData(
    api: StalkerApi,
    portalUrl: String,
    macAddress: String,
    token: String,
    channelId: String,
    date: String,
    page: Int,
): Any? = api.simpleDataTable(portalUrl, macAddress, token, channelId, date, page, "epg", "get_simple_data_table", "1-xml")

/**
 * Ordinals 0 to 5 map to themselves; any other ordinal throws.
 */
fun fromWorkState(state: Int): Int = when (EnumOrdinals.ordinalOf(state)) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns null when pausedAt does not parse, progress is missing, or there is neither an episode
 * with its show nor a movie. Progress is clamped to 0..100, so 104.2 becomes 100.0.
 */
fun PlaybackItemDto.toWatchHistoryEntry(): MediaRecord? {
    val watchedAt = IsoTimestamps.parseEpochMillis(pausedAt) ?: return null
    val rawProgress = progress ?: return null
    val progressPercent = rawProgress.coerceIn(0.0, 100.0)

    val currentEpisode = episode
    // An episode without a show falls through to the movie check instead of returning.
    if (currentEpisode != null) {
        val currentShow = show
        if (currentShow != null) {
            val ids = currentShow.ids
            return MediaRecord(
                MediaType.EPISODE,
                ids?.imdb,
                ids?.tmdb?.toString(),
                currentShow.title,
                currentShow.year,
                currentEpisode.season,
                currentEpisode.number,
                progressPercent,
                watchedAt,
                ids?.trakt,
            )
        }
    }
    val currentMovie = movie ?: return null
    val ids = currentMovie.ids
    return MediaRecord(
        type = MediaType.MOVIE,
        imdbId = ids?.imdb,
        tmdbId = ids?.tmdb?.toString(),
        title = currentMovie.title,
        year = currentMovie.year,
        progress = progressPercent,
        pausedAt = watchedAt,
        traktId = ids?.trakt,
    )
}

fun LifecycleHost.registerWhenStarted(registry: StateRegistry) {
    val state = currentState
    // Registration is deferred through an observer only while the lifecycle is past INITIALIZED
    // and below STARTED. Otherwise the registry runs on its next recreation at once.
    if (state != LifecycleState.INITIALIZED && state < LifecycleState.STARTED) {
        addObserver(RecreationObserver(this, registry))
    } else {
        registry.runOnNextRecreation()
    }
}

@Composable
fun renderSearchField(
    state: FieldState,
    modifier: FieldModifier,
    options: FieldOptions = defaultFieldOptions(),
    style: FieldStyle,
    readOnly: Boolean = false,
    leading: LeadingContent,
    onValueChange: ValueChangeHandler,
    interactions: FieldInteractions = rememberFieldInteractions(),
    singleLine: Boolean = true,
    colors: FieldColors = defaultFieldColors(),
    decorator: FieldDecorator,
) {
    // The listener is rebuilt only when state or onValueChange changes and survives other
    // recompositions.
    val listener = remember(state, onValueChange) {
        FieldListener(FieldCallback(state, 4, onValueChange))
    }
    SearchFieldCore(
        modifier,
        options,
        listener,
        style,
        readOnly,
        interactions,
        singleLine,
        colors,
        leading,
        onValueChange,
        decorator,
    )
}

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The first float fills the high 32 bits and the second the low 32. The mask stops a negative
    // low word from sign-extending, so 1.0f and 2.0f give 0x3F80000040000000.
    return (v2 and 0xFFFFFFFFL) or (v1 shl 32)
}

/**
 * The comment-aware lexer is used only when the format allows comments.
 */
fun createJsonSource(json: JsonFormat, source: String): StringLexer =
    if (!json.configuration.allowComments) StringLexer(source) else CommentAwareLexer(source)

fun acquireQuery(argumentCount: Int, query: String): PooledQuery {
    val pool = PooledQuery.pool
    synchronized(pool) {
        // Takes the smallest pooled object whose capacity is at least the requested count, so with
        // keys 4 and 10 a request for 5 takes 10. The entry is removed so no other caller gets it.
        val entry = pool.ceilingEntry(argumentCount)
        if (entry != null) {
            pool.remove(entry.key)
            val pooled = entry.value
            pooled.query = query
            pooled.argumentCount = argumentCount
            return pooled
        }
    }
    // When no pooled object fits, a new one is created outside the lock.
    val created = PooledQuery(argumentCount)
    created.query = query
    created.argumentCount = argumentCount
    return created
}

// Keeps the shown order, swapping in fresh versions, then appends new fresh items up to [limit].
fun mergeShownItems(limit: Int, shown: List<ResultItem>, fresh: List<ResultItem>, keepMissing: Boolean): ArrayList<ResultItem> {
    val freshByKey = HashMap<Any?, ResultItem>(fresh.size * 2)
    for (item in fresh) {
        // When fresh items share a normalized id, the first one wins.
        freshByKey.putIfAbsent(ItemIds.normalize(item.id), item)
    }
    val result = ArrayList<ResultItem>(maxOf(shown.size, fresh.size))
    val seen = HashSet<Any?>(fresh.size * 2)
    for (item in shown) {
        val replacement = freshByKey[ItemIds.normalize(item.id)]
        // A shown item with no fresh version is dropped unless keepMissing is set, and seen blocks
        // duplicates.
        val kept = replacement ?: if (keepMissing) item else null
        if (kept != null && seen.add(ItemIds.normalize(kept.id))) {
            result.add(kept)
        }
    }
    // The limit caps only the appended items. With limit 3, shown [A, B], fresh [B', C, D] and
    // keepMissing true, the result is [A, B', C].
    for (item in fresh) {
        if (result.size >= limit) {
            break
        }
        if (seen.add(ItemIds.normalize(item.id))) {
            result.add(item)
        }
    }
    return result
}

/**
 * Attaches only an existing controller that is not attached yet, in the same attach-then-register
 * order as createHandleController.
 */
fun attachHandleController(viewModel: ViewModelBase, registry: StateRegistry, lifecycle: LifecycleHost) {
    val controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag") as HandleController?
    if (controller != null && !controller.isAttached) {
        controller.attach(lifecycle, registry)
        lifecycle.registerWhenStarted(registry)
    }
}

/**
 * Reads the layout written by serializeTriggers in the same order. An empty array gives an empty
 * set, and an IOException keeps the triggers read before it.
 */
fun deserializeTriggers(bytes: ByteArray): LinkedHashSet<UriTrigger> {
    val triggers = LinkedHashSet<UriTrigger>()
    if (bytes.isEmpty()) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { inputStream ->
        try {
            ObjectInputStream(inputStream).use { objectInputStream ->
                repeat(objectInputStream.readInt()) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val triggerForDescendants = objectInputStream.readBoolean()
                    triggers.add(UriTrigger(triggerForDescendants, uri))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

fun View.callPoolingContainerOnRelease() {
    // Visits every view in the subtree and calls listeners from last registered to first.
    for (child in allViews) {
        val listeners = child.poolingContainerListenerHolder().listeners
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].listener.onRelease()
        }
    }
}

/**
 * Restored state wins over default arguments, and with neither the handle starts empty.
 */
fun createHandleController(registry: StateRegistry, lifecycle: LifecycleHost, key: String, defaultArgs: Bundle?): HandleController {
    val restored = registry.consumeRestoredState(key)
    val state = restored ?: defaultArgs
    val handle = if (state == null) {
        StateHandle()
    } else {
        // The class loader is set before values are read so the bundle unpacks them with the
        // handle's loader.
        val classLoader = StateHandle::class.java.classLoader!!
        state.classLoader = classLoader
        val values = buildMap(state.size()) {
            for (name in state.keySet()) {
                put(name!!, state.get(name))
            }
        }
        StateHandle(values)
    }
    // The controller is attached before registerWhenStarted runs.
    val controller = HandleController(key, handle)
    controller.attach(lifecycle, registry)
    lifecycle.registerWhenStarted(registry)
    return controller
}

/**
 * Series defaults to null and type to "itv".
 */
suspend fun createLink(
    api: StalkerApi,
    portalUrl: String,
    macAddress: String,
    token: String,
    command: String,
    series: Int? = null,
    type: String = "itv",
): Any? = api.link(portalUrl, macAddress, token, command, series, type, "create_link", "1-xml")

fun currentThreadId(): Long = Thread.currentThread().id

fun getOrCreateStyle(
    value: TextSizeCalculator?,
    layoutDirection: LayoutDirection,
    inputStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontResolver,
): TextSizeCalculator {
    // The passed value is reused first, then the global cache. A match needs the same direction
    // and resolver objects, an equal resolved style and an equal density.
    if (value != null &&
        layoutDirection === value.layoutDirection &&
        resolveDefaults(inputStyle, layoutDirection) == value.resolvedStyle &&
        density.density() == value.density.density &&
        fontFamilyResolver === value.fontFamilyResolver
    ) {
        return value
    }

    val cachedValue = TextSizeCalculator.cached
    if (cachedValue != null &&
        layoutDirection === cachedValue.layoutDirection &&
        resolveDefaults(inputStyle, layoutDirection) == cachedValue.resolvedStyle &&
        density.density() == cachedValue.density.density &&
        fontFamilyResolver === cachedValue.fontFamilyResolver
    ) {
        return cachedValue
    }

    val resolvedStyle = resolveDefaults(inputStyle, layoutDirection)
    val layoutDensity = CachedDensity(density.density(), density.fontScale())
    // Every newly built calculator replaces the global cached one.
    return TextSizeCalculator(layoutDirection, resolvedStyle, layoutDensity, fontFamilyResolver).also {
        TextSizeCalculator.cached = it
    }
}

suspend fun fetchGenres(api: StalkerApi, portalUrl: String, macAddress: String, token: String): Any? =
    api.genres(portalUrl, macAddress, token, "itv", "get_genres", "1-xml")

fun obtainHandlesViewModel(owner: StoreOwner): HandlesViewModel {
    val factory = HandlesViewModel.factory
    val extras = EmptyCreationExtras.instance
    val provider = ViewModelProviderImpl(owner, factory, extras)
    val kClass = HandlesViewModel::class
    val name = kClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key is fixed per class, so each owner keeps one shared instance.
    return provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as HandlesViewModel
}

suspend fun fetchChannelOrderedList(
    api: StalkerApi,
    portalUrl: String,
    macAddress: String,
    token: String,
    genreId: String,
    page: Int,
): Any? = api.orderedList(portalUrl, macAddress, token, genreId, page, "itv", "get_ordered_list", "1-xml")

fun View.poolingContainerListenerHolder(): PoolingListenerHolder {
    // The holder lives in a view tag and is created and stored on first access.
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
    if (holder == null) {
        holder = PoolingListenerHolder()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

fun searchIconVector(): VectorIcon {
    val cached = searchIcon
    if (cached != null) {
        return cached
    }
    // Built once on a 24 by 24 viewport and stored in searchIcon for later calls.
    val builder = VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val fill = SolidFill(IconColors.defaultFill)
    val path = VectorPathBuilder(2, false)
    path.moveTo(15.5f, 14.0f)
    path.horizontalLineToRelative(-0.79f)
    path.lineToRelative(-0.28f, -0.27f)
    path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
    path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
    path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
    path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
    path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
    path.lineToRelative(0.27f, 0.28f)
    path.verticalLineToRelative(0.79f)
    path.lineToRelative(5.0f, 4.99f)
    path.lineTo(20.49f, 19.0f)
    path.lineToRelative(-4.99f, -5.0f)
    path.close()
    path.moveTo(9.5f, 14.0f)
    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
    path.close()
    builder.addPath(path.nodes, 0, fill)
    return builder.build().also { searchIcon = it }
}

suspend fun fetchSeriesCategories(api: StalkerApi, portalUrl: String, macAddress: String, token: String): Any? =
    api.seriesCategories(portalUrl, macAddress, token, "series", "get_categories", "1-xml")

/**
 * sortBy defaults to null, and page and category pass through unchanged.
 */
suspend fun fetchSeriesOrderedList(
    api: StalkerApi,
    portalUrl: String,
    macAddress: String,
    token: String,
    categoryId: String,
    page: Int,
    sortBy: String? = null,
): Any? = api.seriesOrderedList(portalUrl, macAddress, token, categoryId, page, sortBy, "series", "get_ordered_list", "1-xml")

suspend fun fetchVodCategories(api: StalkerApi, portalUrl: String, macAddress: String, token: String): Any? =
    api.vodCategories(portalUrl, macAddress, token, "vod", "get_categories", "1-xml")

suspend fun fetchVodOrderedList(
    api: StalkerApi,
    portalUrl: String,
    macAddress: String,
    token: String,
    categoryId: String,
    page: Int,
    sortBy: String? = null,
): Any? = api.vodOrderedList(portalUrl, macAddress, token, categoryId, page, sortBy, "vod", "get_ordered_list", "1-xml")

suspend fun handshake(api: StalkerApi, portalUrl: String, macAddress: String): Any? =
    api.handshake(portalUrl, macAddress, "stb", "handshake", "1-xml")

/**
 * True when any link annotation overlaps the whole text range [0, length). Missing annotations
 * give false.
 */
fun AnnotatedText.hasLinkSpan(): Boolean {
    val length = text.length
    val ranges = annotations ?: return false
    for (index in 0 until ranges.size) {
        val range = ranges[index]
        if (range.item is LinkAnnotationItem && TextRanges.intersects(0, length, range.start, range.end)) {
            return true
        }
    }
    return false
}

/**
 * Only 0 and 1 are accepted, becoming 1 and 2.
 */
internal fun Int.toBackoffPolicy(): Int {
    return when (this) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
    }
}

/**
 * Codes 0 to 4 become 1 to 5. Code 5 becomes 6 only on API 30 or newer, and any other code throws.
 */
internal fun Int.toNetworkType(): Int {
    return when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> {
            if (Build.VERSION.SDK_INT < 30 || this != 5) {
                throw IllegalArgumentException("Could not convert $this to NetworkType")
            }
            6
        }
    }
}

/**
 * Only 0 and 1 are accepted, becoming 1 and 2.
 */
internal fun Int.toQuotaPolicy(): Int {
    return when (this) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $this to OutOfQuotaPolicy")
    }
}
