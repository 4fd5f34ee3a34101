package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PeriodicRefreshLoop() {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this()
    // Emits a tick right away and then every 30 seconds.
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)

        // Never returns; it ends only when the collector is cancelled, for example during delay.
        while (true) {
            delay(30000L)
            collector.emit(Unit)
        }
    }
}
