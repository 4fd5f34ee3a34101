package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The main screen's update prompt timer (the effect TvMainContent restarts on the foreground flag,
 * the offered version, the update flow's phase and the catalog's busy flag): GraceLatchTimer.kt's
 * rule on the main screen's states. It arms only in the foreground with an offer ([candidate]), with
 * the update flow at rest, while the prompt may still open by itself
 * ([UpdateInstallController.firstCheck]) and the catalog is not rebuilding ([busy]); after
 * [GRACE_MILLIS] it opens the prompt ([promptShown]) unless the first-check flag went away or the
 * latest busy value ([latestBusy]) says a rebuild began.
 *
 * GraceLatchTimer.kt (first commit) is a private class over another version's types (a player
 * session, the controller's FlowUi as a MutableState) and not a function of the effect's scope, so
 * it cannot be built from the main screen; this class keeps its rule.
 */
class OfferGraceTimer(
    private val foreground: Boolean,
    private val candidate: OfferCandidate?,
    private val controller: UpdateInstallController,
    private val flow: State,
    private val busy: State,
    private val latestBusy: State,
    private val promptShown: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        if (
            foreground &&
            candidate != null &&
            (flow.value as FlowUi).phase == FlowPhases.INSTANCE &&
            controller.firstCheck.get() &&
            busy.value != true
        ) {
            delay(GRACE_MILLIS)
            if (controller.firstCheck.get() && latestBusy.value != true) promptShown.value = true
        }
    }

    companion object {
        /** How long the offer waits before the prompt opens (GraceLatchTimer's 1.5 s). */
        const val GRACE_MILLIS = 1500L
    }
}
