package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's update prompt effect, keyed on whether the activity is in the foreground: when
 * the app leaves the foreground an open prompt is closed ([promptShown] false), so that it is offered
 * afresh by the grace timer ([OfferGraceTimer]) when the app comes back. In the foreground it does
 * nothing. The first commit shows only the effect's keys and captures, not its body: this is the
 * project's reading of them.
 */
class OfferEffect(
    private val foreground: Boolean,
    @Suppress("unused") private val controller: UpdateInstallController,
    private val promptShown: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun run() {
        if (!foreground && promptShown.value == true) {
            promptShown.value = false
        }
    }
}
