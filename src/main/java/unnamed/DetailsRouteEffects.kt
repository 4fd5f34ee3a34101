package unnamed

import com.dordavan.feature.details.shared.TvDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The details route's effects that wait (LaunchedEffect blocks of DetailsContent.DetailsRoute).
// Each runs its work in a coroutine of the effect's scope, so a new key cancels it.

/** How long the details route shows a message. */
private const val MESSAGE_SHOWN_MS = 4_000L

/** The route's message goes away after [MESSAGE_SHOWN_MS] (keyed on the message). */
class MI1(private val message: OG0, continuation: Any?) : Z20 {
    override fun g(first: Any?, second: Any?): Any? {
        if (message.value != null) {
            val clear: suspend CoroutineScope.() -> Unit = {
                delay(MESSAGE_SHOWN_MS)
                message.value = null
            }
            l62.a0(first, null, null, clear, 3)
        }
        return Unit
    }
}

/**
 * The view model's events while the route is shown: a [Ready] episode opens the stream picker
 * ([onSeriesPickStream] with the episode, its streams and where it resumes); a text is shown as
 * the route's message.
 */
class OI1(
    private val lifecycleOwner: Any?,
    private val viewModel: TvDetailsViewModel,
    private val onSeriesPickStream: a30,
    private val message: OG0,
    continuation: Any?,
) : Z20 {
    override fun g(first: Any?, second: Any?): Any? {
        val collect: suspend CoroutineScope.() -> Unit = {
            viewModel.events.collect { event ->
                when (event) {
                    is Ready -> onSeriesPickStream.e(event.episode, event.streams, event.resumePositionMs)
                    is String -> message.value = event
                }
            }
        }
        l62.a0(first, null, null, collect, 3)
        return Unit
    }
}
