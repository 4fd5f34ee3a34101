package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The first-source step's effect keyed on whether a draft is open (PlexLinkContent.ExitAppHandler):
 * the step shows a loading box until it has a draft, so when it starts without one, or a draft
 * closes (saved, or left with Back), an empty draft of no kind is opened and the step shows the
 * list of source kinds (PlexLinkContent.SettingsRow). With a draft open it does nothing.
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

    private fun reload() {
        if (draft == null) {
            viewModel.uiState = AddDraft(null, LinkedHashMap<String, String>(), "", false, null, null)
            viewModel.publishState()
        }
    }
}
