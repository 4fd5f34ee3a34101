/*
 * Samples a source: a conflated channel keeps only the newest collected value, and a rendezvous
 * ticker channel decides when that value goes downstream. The loop selects over both; when the
 * value channel closes, the ticker is cancelled and DONE ends the loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.selects.select

// Forwards the latest upstream value downstream whenever the ticker fires.
private suspend fun flowCombiner(
    scope: CoroutineScope,
    downstream: Downstream,
    source: SuspendInvoker,
) {
    val values = scope.produce<Any?>(capacity = Channel.CONFLATED) {
        source.collect { send(it) }
    }
    var lastValue: Any? = null
    val ticker = scope.produce<Unit>(capacity = Channel.RENDEZVOUS) {
        sendTicks()
    }

    while (lastValue !== DONE) {
        select<Unit> {
            values.onReceiveCatching { result ->
                result.onSuccess { lastValue = it }
                    .onFailure {
                        ticker.cancel()
                        lastValue = DONE
                    }
            }
            ticker.onReceive {
                // Null means nothing new arrived since the last emission, so the tick is skipped;
                // an upstream null is therefore never emitted.
                val value = lastValue ?: return@onReceive
                lastValue = null
                downstream.emit(value)
            }
        }
    }
}
