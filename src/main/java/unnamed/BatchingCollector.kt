package unnamed

import java.util.ArrayList

internal class BatchingCollector(
    val counter: MutableInt,
    val predicate: (Any) -> CharSequence,
    val droppedCount: MutableInt,
    val buffer: ArrayList<Any>,
    val onFlush: (Int) -> Unit,
    val flushAction: suspend (ArrayList<Any>) -> Unit,
    val flushLimitCheck: (Int) -> Int
) : SuspendInvoker {
    // Items with a blank key are only counted; the rest are buffered and flushed in batches of 500.
    override suspend fun callSuspend(o: Any) {
        // Every item is counted, whether it is buffered or dropped.
        this.counter.value++
        if (this.predicate(o).isBlank()) {
            this.droppedCount.value++
        } else {
            this.buffer.add(o)
            if (this.buffer.size >= 500) {
                // The size is read before clear() so onFlush receives the number just flushed,
                // e.g. 500.
                val p = this.buffer.size
                flushBatch(this.flushAction, this.buffer, this.flushLimitCheck)
                this.buffer.clear()
                this.onFlush(p)
            }
        }
    }
}
