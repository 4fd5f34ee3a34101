package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The start of the update prompt's manager ([EntitlementManager]), launched when it is built: asks
 * the licence policy with a fresh load, and only when the licence allows it resolves the update
 * prompt's controller and shows it in the manager's state. Without a licence in force the state
 * stays null, so no update prompt is shown.
 */
class EntitlementUpdateJob(private val manager: EntitlementManager, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { publishController() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun publishController() {
        val decision = manager.entitlementPolicy.resolveNextAction(GatedAction.START_PLAYBACK)
        if (decision == Access.Allowed) {
            manager.state.value = manager.controllerSource.invoke()
        }
    }
}
