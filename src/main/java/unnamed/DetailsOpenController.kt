/*
 * Decides whether opening a details screen should wait for title art. Non-movies, or a disabled or
 * unavailable logo lookup, get their launch args back unchanged. Otherwise open starts a
 * LogoOpenSession and waits on the deferred published in activeJob, for at most 900 ms counted
 * from the press. The ReleaseReason that arrives, or CAP on timeout, decides the result. Except on
 * BACK, the session's request and exchange are stored under a random handoff id, and that id goes
 * back inside the returned args. isOpening, activeJob and pendingKey describe the single in-flight
 * open and are cleared in finally.
 */
package unnamed

import com.dordavan.feature.details.shared.TvDetailsLaunchArgs
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class DetailsOpenController(
    private val sources: SavedSourceRepository,
    internal val titleArtLookup: TitleArtLookup,
    titleLogos: TmdbTitleLogoRepository,
    private val backdrops: TmdbBackdropRepository,
    private val store: SourceInstanceStore,
    internal val scope: CoroutineScope,
) {
    private val clock = TimeSource.Monotonic
    private val logger: (String) -> Unit = {}
    internal val titleArtResolver = LogoLookup(titleArtLookup, titleLogos, Dispatchers.Default)
    var isOpening: Boolean = false
        private set
    @JvmField var activeJob: CompletableDeferred<ReleaseReason>? = null
    @JvmField var pendingKey: Any? = null

    /**
     * Returns null when another open is running or the release was BACK. Returns the unchanged
     * launch when no wait applies, and otherwise the launch carrying a preload token.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun open(launch: TvDetailsLaunchArgs, participationKey: Any?): TvDetailsLaunchArgs? {
        // Another open is already in flight.
        if (isOpening) return null
        // Every elapsed time below, including the wait window, counts from this mark.
        val pressMark = clock.markNow()
        val item = launch.toMediaItem()
        if (item.kind != MediaKind.MOVIE || !titleArtLookup.config.enabled || !titleArtLookup.logoSources.isAvailable()) {
            logOpenTiming(pressMark.elapsedNow().inWholeMilliseconds, "none", null)
            return launch
        }
        isOpening = true
        pendingKey = participationKey
        val releaseSignal = CompletableDeferred<ReleaseReason>()
        activeJob = releaseSignal
        try {
            // A query that is neither catalogue-owned nor carrying an artworkId becomes null. The
            // session still starts; only the up-front no-logo check is skipped.
            val query = titleArtQueryOf(item)
                ?.takeIf { it.ownership == SourceFailureKind.CATALOGUE_OWNED || it.artworkId != null }
            // The time hasNoLogo takes counts against the window: if it returns after 600 ms, only
            // 300 ms remain to wait below.
            if (query != null && hasNoLogo(query)) {
                logOpenTiming(pressMark.elapsedNow().inWholeMilliseconds, "none", null)
                return launch
            }
            val session = LogoOpenSession(this, launch, query, TitleArtExchange(pressMark))
            // Wait for the release only for what is left of the window since the press.
            val remainingMs = (TITLE_ART_WAIT_MS - pressMark.elapsedNow().inWholeMilliseconds).coerceAtLeast(0L)
            // A null from the timeout means the window ran out and counts as CAP. Past 900 ms the
            // remaining time is 0, so this gives CAP at once.
            val release = withTimeoutOrNull(remainingMs) { releaseSignal.await() } ?: ReleaseReason.CAP
            val elapsedMs = pressMark.elapsedNow().inWholeMilliseconds
            if (release == ReleaseReason.BACK) {
                logger("details open: pressToCancelMs=$elapsedMs release=back")
                return null
            }
            // A finished lookup offers its logo image, or null when there was no fetch or the logo
            // was cancelled. A fetch whose logo is still pending offers nothing here.
            val lookup = session.lookup
            if (lookup.isCompleted && !lookup.isCancelled) {
                val fetch = lookup.getCompleted()
                val exchange = session.exchange
                if (fetch == null) {
                    exchange.offerLogo(null)
                } else if (fetch.logo.isCompleted) {
                    val logo = fetch.logo
                    exchange.offerLogo(if (logo.isCompleted && !logo.isCancelled) logo.getCompleted().image else null)
                }
            }
            if (release == ReleaseReason.METADATA_ERROR) {
                val exchange = session.exchange
                // Under the exchange lock, text art is forced only if nothing was decided yet at
                // the current elapsed time.
                synchronized(exchange.lock) {
                    if (exchange.decisionAt(exchange.elapsedMs()) == null) {
                        exchange.stateFlow.value = TitleArtDecision(TitleArtText, false)
                    }
                }
            }
            val handoffId = UUID.randomUUID().toString()
            store.put(PendingTitleArt(handoffId, session.request, session.exchange))
            // Both launches run in scope after open has returned.
            scope.launch { store.expire(handoffId) }
            scope.launch { logOpenTiming(elapsedMs, release.name.lowercase(), session.exchange) }
            return TvDetailsLaunchArgs.withPreloadToken(launch, handoffId)
        } finally {
            isOpening = false
            activeJob = null
            pendingKey = null
        }
    }

    /**
     * True only when resolve finishes within 900 ms and reports NO_LOGO. A timeout or a
     * non-cancellation exception gives false, so open goes on to wait.
     */
    suspend fun hasNoLogo(query: TitleArtQuery): Boolean =
        try {
            val index = withTimeoutOrNull(TITLE_ART_WAIT_MS) { titleArtResolver.resolve(query) }
            index?.availabilityOf(query) == LogoAvailability.NO_LOGO
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

    fun logOpenTiming(pressToLaunchMs: Long, release: String, exchange: TitleArtExchange?) {
        // The fields are copied under the lock, so the logged values are read together rather than
        // one by one.
        val state = exchange?.let {
            synchronized(it.lock) {
                OpenTimingSnapshot(
                    it.graceEntered,
                    it.decidedAtMs,
                    it.stateFlow.value?.art is TitleArtLogo,
                    it.lateLogo,
                )
            }
        }
        val decision = exchange?.pollResult()
        val graceEntered = state?.graceEntered == true
        val landedLogo = state?.landedLogo == true
        // landed_in_grace needs grace to have been entered and a polled decision that is not
        // enabled.
        val graceInLatch = graceEntered && decision != null && !decision.enabled
        logger(
            "details open: pressToLaunchMs=$pressToLaunchMs release=$release grace_entered=$graceEntered " +
                "decided_at_ms=${state?.decidedAtMs ?: "none"} landed=${if (landedLogo) "logo" else "text"} " +
                "landed_in_grace=$graceInLatch late_logo_after_latch=${state?.lateLogo == true}",
        )
    }

    companion object {
        private const val TITLE_ART_WAIT_MS = 900L
    }
}
