// Stand-in for a minified kotlinx-coroutines scope extension (launch once a reset job is done) that the gesture code calls as e.
@file:JvmName("ScopeLaunchAfterReset")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope after [resetJob] has finished, so that a gesture's callback never
 * runs before the reset that was started ahead of it.
 */
fun CoroutineScope.e(resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        if (resetJob.isActive) {
            resetJob.join()
        }
        block()
    }
