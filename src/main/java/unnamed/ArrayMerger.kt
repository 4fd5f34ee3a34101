/*
 * Merges several flows into arrays of their latest values: each flow is forwarded by index into
 * one shared channel, drained here in passes, with a callback once every index has a value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun ArrayMerger(
    scope: ScopeContext,
    flows: Array<Flow<FlowItem>>,
    combiner: Clock2,
    output: SuspendInvoker,
    callback: suspend (SuspendInvoker, Array<Any?>) -> Unit,
) {
    val count = flows.size
    if (count == 0) return

    val sentinel = SuspendResult
    // The sentinel marks slots with no value yet, even when a later value is null.
    val values = arrayOfNulls<Any?>(count).also { it.fill(sentinel) }
    val channel = FlowUtil.createChannel<FlowItem>(count)
    val pending = AtomicInteger(count)
    for (i in 0 until count) {
        scope.launch { ForwardSource(flows, i, pending, channel) }
    }

    val marks = ByteArray(count)
    var remaining = count
    var pass: Byte = 0
    while (true) {
        pass = (pass + 1).toByte()
        val first = channel.receiveCatching().getOrNull() ?: return
        var message = first
        while (true) {
            val i = message.index
            if (values[i] === sentinel) remaining--
            values[i] = message.value
            // A repeated index ends the pass; e.g. messages for indices 0, 1, 0 store all three,
            // then end it.
            if (marks[i] == pass) break
            marks[i] = pass
            message = channel.tryReceive().getOrNull() ?: break
        }
        if (remaining == 0) {
            // A non-null batch gets a copy of the values; otherwise the live array itself is
            // passed.
            val snapshot = combiner.nextBatch()
            when {
                snapshot != null -> {
                    ListUtils.copyInto(values, snapshot)
                    callback(output, snapshot)
                }
                else -> callback(output, values)
            }
        }
    }
}
