package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The add-source screen's effect keyed on whether a draft is open (PlexLinkContent.ExitAppHandler):
 * when the screen starts without a draft, or a draft closes, the saved sources are read again, so
 * the screen leaves its loading state and shows the current list. With a draft open it does
 * nothing. The project's reading: no call site shows another reader of the saved sources.
 */
class ExitAppEffect(
    private val draft: AddDraft?,
    private val viewModel: SourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { reload() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun reload() {
        if (draft == null) {
            viewModel.loadSources()
        }
    }
}
