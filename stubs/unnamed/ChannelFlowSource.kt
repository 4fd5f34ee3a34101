// Stand-in for the flow that Room's CoroutinesRoom.createFlow returns, under its renamed name.
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A Room query's flow: runs the query again and emits its result each time one of its tables
 * changes. The table-flow helpers (LB.o) return one; cZ is the flow that implements it.
 */
interface ChannelFlowSource : Flow<Any?>
