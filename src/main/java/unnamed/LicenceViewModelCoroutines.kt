package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** How long the licence screen waits before another trial request may be sent. */
const val TRIAL_RETRY_WAIT_MILLIS = 60_000L

/**
 * Starts [body] as the suspend lambda a launch runs, with the launch's continuation; returns
 * COROUTINE_SUSPENDED while it is suspended.
 */
private fun runSuspending(continuation: Any?, body: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The licence view model's start: shows a reference to the stored licence, if there is one. */
class RefreshTokenContinuation2(private val viewModel: LicenseViewModel, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) { viewModel.refreshToken() }
}

/** The licence view model's start: follows later changes of the entitlement ([itemsCollectCoroutine]). */
class ItemsCollectCoroutine(private val viewModel: LicenseViewModel, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) { itemsCollectCoroutine(viewModel) }
}

/**
 * The licence screen's free-trial request. The licence server has no trial call, so a request always
 * ends refused: the request is marked finished, the next one may follow after
 * [TRIAL_RETRY_WAIT_MILLIS], and the screen shows that trials are not available. Nothing is granted.
 */
class StartTrialCoroutine(private val viewModel: LicenseViewModel, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) { refuseTrial() }

    private fun refuseTrial() {
        val now = System.currentTimeMillis()
        viewModel.trialStateFlow.value = TrialInfo(false, now, now + TRIAL_RETRY_WAIT_MILLIS)
        val current = viewModel.activationFlow.value as ActivationUiState
        viewModel.activationFlow.value = DeviceActivationState(current.key, current.phase, TRIAL_UNAVAILABLE)
    }

    companion object {
        /** The refusal the screen shows for a trial request. */
        const val TRIAL_UNAVAILABLE = "Free trials aren't available. Enter a licence key to activate."
    }
}
