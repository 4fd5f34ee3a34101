package unnamed

import com.dordavan.tv.TvMainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main screen's one-time effect (LaunchedEffect keyed on Unit, bound to the activity): once the
 * main screen is composed, the activity's first launch is handled (firstLaunch off), so later passes
 * are not taken for a fresh launch. The first commit shows only the capture; this is the project's
 * reading of it.
 */
class ActivityCallback(
    private val activity: TvMainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { activity.firstLaunch = false }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
