/*
 * Sends each repository update into fetch while repo.loopFetch runs in a lazy job that starts when
 * collection begins and is cancelled when collection completes, fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FlowCollectCoroutine2(
    @JvmField val repo: SyncRepository,
) {

    suspend fun invoke(fetch: FetchEngine): Unit {
        val job = CoroutineLauncher.launch(
            fetch,
            null,
            CoroutineStart.LAZY,
        ) { repo.loopFetch(this) }
        repo.updates
            .onStart { job.start() }
            .onCompletion { job.cancel() }
            .collect { fetch.send(it) }
    }
}
