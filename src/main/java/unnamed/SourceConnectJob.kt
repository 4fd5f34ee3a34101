/*
 * Starts a sync for a source and mirrors its progress into _progress. The flow comes from
 * library.resolveFlow, and if that throws or yields null nothing happens. Step events copy the
 * stage and counts. Complete clears running and then calls refreshAll. An upstream error clears
 * running and stores its message, or "Sync failed" when the message is null. Each update to
 * _progress is made under mutex.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.withLock

internal suspend inline fun SourceHub.onConnect(source: SourceInstance) {
    // runCatching turns an exception from resolveFlow into null, so the function then returns
    // without any progress update.
    val flow =
        (runCatching { library.resolveFlow(source) }
            .getOrNull() as Flow<SyncProgress>?)
            ?: return
    flow
        .catch { e ->
            mutex.withLock {
                _progress.value =
                    _progress.value.copy(
                        running = false,
                        error = (e.message ?: "Sync failed"),
                    )
            }
        }.collect { event ->
            when (event) {
                is SyncProgress.Start -> Unit
                is SyncProgress.Step -> {
                    mutex.withLock {
                        _progress.value =
                            _progress.value.copy(
                                stage = event.stage,
                                adds = event.adds,
                                removes = event.removes,
                                totalAdds = event.totalAdds,
                                totalRemoves = event.totalRemoves,
                            )
                    }
                }
                is SyncProgress.Complete -> {
                    mutex.withLock {
                        _progress.value =
                            _progress.value.copy(running = false)
                    }
                    // Runs after the lock is released, once running is already false.
                    refreshAll()
                }
            }
        }
}
