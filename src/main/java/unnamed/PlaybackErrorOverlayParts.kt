package unnamed

import android.view.KeyEvent

/**
 * A playback failure as the player screen shows it: what kind of failure, the message and title
 * shown, the code that support can look up, and the cause.
 */
data class PlaybackError(
    @JvmField val kind: Enum<*>,
    @JvmField val message: String,
    @JvmField val title: String? = null,
    @JvmField val code: String? = null,
    @JvmField val cause: Throwable? = null,
) : ErrorInfo

/** Which buttons the playback error overlay offers. */
enum class ErrorActions {
    RETRY_RELOAD_PICK,
    RETRY_RELOAD,
    PICK_ONLY,
    BACK_ONLY,
}

/** Error codes after which neither a retry nor a reload can help. */
object ErrorCategories {
    @JvmField
    val terminalCodes: Set<String?> =
        setOf(
            "DORDAVAN_CATCHUP_RECORDING_UNAVAILABLE",
            "DORDAVAN_CATCHUP_SEAM_RETIRED",
            "DORDAVAN_CATCHUP_TRUNCATED_RECORDING",
        )
}

/** The overlay's body text. */
object ErrorText {
    /** The error's message, with its code on a line of its own when it has one. */
    @JvmStatic
    fun describe(error: PlaybackError): String =
        if (error.code != null) error.message + "\nError code: " + error.code else error.message
}

/** Key handler of the overlay: the back key (on release) leaves through [onExit]. */
class ExitKeyHandler(private val kind: Int, private val onExit: () -> Unit) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        val key = event as? KeyEvent ?: return false
        if (key.keyCode != KeyEvent.KEYCODE_BACK) return false
        if (key.action == KeyEvent.ACTION_UP) {
            onExit()
        }
        return true
    }
}

/** The labels of the overlay's buttons, as composable button contents. */
object ErrorButtonLabels {
    private fun label(key: Int, text: String): ComposableLambda =
        ComposableLambda(
            key,
            { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextViews.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            },
            false,
        )

    @JvmField val retryWithPick = label(-1183207001, "Retry")
    @JvmField val reloadWithPick = label(-1183207002, "Reload stream")
    @JvmField val pickWithRetry = label(-1183207003, "Choose another source")
    @JvmField val retry = label(-1183207004, "Retry")
    @JvmField val reload = label(-1183207005, "Reload stream")
    @JvmField val pickOnly = label(-1183207006, "Choose another source")
    @JvmField val back = label(-1183207007, "Back")
}

/** The restart lambda of MediaUtils.PlaybackErrorOverlay. */
class PlaybackErrorRestarter(
    private val error: PlaybackError,
    private val onRetry: () -> Unit,
    private val onReloadStream: () -> Unit,
    private val onPickSource: (() -> Unit)?,
    private val onExit: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MediaUtils.PlaybackErrorOverlay(error, onRetry, onReloadStream, onPickSource, onExit, composer as UiComposer, changed or 1)
    }
}

/**
 * The composed factory of MediaUtils.focusableCardScale: scales a focused card by [scale] and
 * outlines it in [color]. The screen tree draws nothing, so the card's modifier stays as it is.
 */
class FocusScaleFactory(
    @JvmField val scale: Float,
    @JvmField val enabled: Boolean,
    @JvmField val color: Long,
    @JvmField val radius: Float,
    private val kind: Int,
    @JvmField val selected: Boolean,
) : (Any?, Any?, Int) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Int): Any? = modifier
}

/** The content of MediaUtils' two composable singletons; no caller shows what they draw, so they draw nothing. */
class SingletonContent(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
        }
    }
}
