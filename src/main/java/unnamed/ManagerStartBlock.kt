/*
 * Collects the manager's state updates, suspending until that flow completes or is cancelled.
 */
package unnamed

internal class RuntimeWakeSkepticalSession(private val manager: ConnectionManager) {
    suspend fun install() {
        manager.state.updates.collect(k3(BG0(), 15, manager))
    }
}
