/*
 * Collects the manager's observed shared state with a ManagerEventCollector, suspending for as
 * long as that collection runs.
 */
package unnamed

internal class ScheduleJob internal constructor(private val manager: ScheduleManager) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any) {
        val sharedStateParams = this.manager.sharedState.observe()
        val feedHeaderHost = ManagerEventCollector(this.manager, 1)

        sharedStateParams.collect(feedHeaderHost)
    }
}
