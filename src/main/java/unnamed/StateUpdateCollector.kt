/*
 * Loops on the connection state, passing each Update to the callback and replacing the state with
 * the next channel message, until the state is Closed or Failed.
 */
package unnamed

internal class StateUpdateCollector(
    private val state: ConnectionState,
    private val holder: ChannelHolder
) {
    suspend fun run(onUpdate: Function1<Update, Unit>): Any? {
        while (true) {
            val currentState = state.value
            if (currentState is Closed || currentState is Failed) break

            ((currentState as? Update) ?: null)?.let { 
                onUpdate.invoke(it) 
            }
            
            state.value = holder.channel?.receive() as Snapshot?
        }
        return Unit
    }
}
