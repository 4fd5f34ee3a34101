package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sources screen's effect keyed on the list's emptiness and the draft's kind and connecting
 * flag (PlexLinkContent.TopBar): [emptyList] holds whether there is nothing to show, no saved
 * source and no draft kind picked, which the screen's content reads. [currentOnBack] (the latest
 * back callback) is kept for the call site; the effect itself does not leave the screen.
 */
class ListStateEffect(
    private val programmeState: ProgrammeState?,
    private val emptyList: MutableState,
    @Suppress("unused") private val currentOnBack: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { update() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun update() {
        val state = programmeState ?: return
        emptyList.value = (state.items as List<*>).isEmpty() && state.draft?.type == null
    }
}
