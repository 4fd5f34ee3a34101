package unnamed

import kotlin.time.TimeSource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow

// The title-art hand-off of DetailsOpenController: what releases its wait, the exchange that
// decides between logo and text (LogoOpenSession.kt runs the lookup for one open).

/**
 * Why the details opener stopped waiting: the logo passed its check (LOGO), no logo will come
 * (NO_LOGO), the metadata lookup failed (METADATA_ERROR), the 900 ms cap ran out (CAP), or the user
 * pressed Back (BACK, nothing opens).
 */
enum class ReleaseReason {
    LOGO,
    NO_LOGO,
    METADATA_ERROR,
    CAP,
    BACK,
}

/** What the details screen shows as the title: the text or a checked logo. */
sealed interface TitleArtChoice

/** The title as text. */
object TitleArtText : TitleArtChoice

/** The title as its logo. */
class TitleArtLogo(val image: LookupFailure) : TitleArtChoice

/**
 * The exchange's decision: [art] to show and [enabled], whether a logo may still replace it (true
 * only for the text shown provisionally during the grace period; a latched decision is final).
 */
class TitleArtDecision(val art: TitleArtChoice, val enabled: Boolean)

/** The exchange's timing fields, read together under its lock for the open's log line. */
class OpenTimingSnapshot(
    val graceEntered: Boolean,
    val decidedAtMs: Long?,
    val landedLogo: Boolean,
    val lateLogo: Boolean,
)

/**
 * Decides, for one details open, whether the title shows as logo or text, with times counted from
 * the key press. A logo offered before [WAIT_MS] latches at once; when [WAIT_MS] passes undecided
 * the grace period starts, the text shows provisionally and a logo offered within [GRACE_MS] still
 * replaces it; after that the text latches and a later logo only sets [lateLogo]. No logo (null)
 * latches the text. The details screen reads [stateFlow]; the grace length is this project's
 * choice (the callers show only that there is one).
 */
class TitleArtExchange(private val pressMark: TimeSource.Monotonic.ValueTimeMark) {
    val lock = Any()
    val stateFlow = MutableStateFlow<TitleArtDecision?>(null)
    var graceEntered: Boolean = false
        private set
    var decidedAtMs: Long? = null
        private set
    var lateLogo: Boolean = false
        private set

    fun elapsedMs(): Long = pressMark.elapsedNow().inWholeMilliseconds

    /** The decision in force at [elapsedMs] since the press, null while nothing is decided. */
    fun decisionAt(elapsedMs: Long): TitleArtDecision? = synchronized(lock) {
        val current = stateFlow.value
        if (current != null && !current.enabled) return current
        if (elapsedMs >= WAIT_MS + GRACE_MS) {
            graceEntered = true
            latch(TitleArtDecision(TitleArtText, false), WAIT_MS + GRACE_MS)
        } else if (elapsedMs >= WAIT_MS && current == null) {
            graceEntered = true
            stateFlow.value = TitleArtDecision(TitleArtText, true)
        }
        stateFlow.value
    }

    /** Offers the checked logo, or null when none will come. */
    fun offerLogo(image: LookupFailure?) {
        synchronized(lock) {
            val now = elapsedMs()
            val current = decisionAt(now)
            if (current != null && !current.enabled) {
                if (image != null && current.art !is TitleArtLogo) lateLogo = true
                return
            }
            latch(TitleArtDecision(if (image != null) TitleArtLogo(image) else TitleArtText, false), now)
        }
    }

    /** The decision as it stands now. */
    fun pollResult(): TitleArtDecision? = decisionAt(elapsedMs())

    private fun latch(decision: TitleArtDecision, atMs: Long) {
        stateFlow.value = decision
        decidedAtMs = atMs
    }

    companion object {
        const val WAIT_MS = 900L
        const val GRACE_MS = 300L
    }
}

/** The logo stage of an open's lookup: the logo's load and check ([image] null when none passed). */
class LogoOpenFetch(val logo: Deferred<LogoOffer>)

class LogoOffer(val image: LookupFailure?)
