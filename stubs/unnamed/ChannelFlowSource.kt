// Stand-in for the flow that Room's CoroutinesRoom.createFlow returns, under its renamed name.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Room query's flow: runs the query again and emits its result each time one of its tables
 * changes. The table-flow helpers (LB.o, RoomCoroutines / RoomQueries / ComposableLambdas
 * createFlow) return one; DispatchingCollector collects it.
 */
interface ChannelFlowSource<T> : Flow<T>

/** Room's own table flow handed on unchanged under the table-flow type. */
class RoomTableFlow<T>(private val upstream: Flow<T>) : ChannelFlowSource<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}

// --- library: HiddenCategoryRepository's read of a table flow as a plain flow ---

/** The table flow itself: it already is a kotlinx Flow. */
fun <T> ChannelFlowSource<T>.toFlow(): Flow<T> = this
