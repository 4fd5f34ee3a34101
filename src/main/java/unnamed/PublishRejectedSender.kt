/*
 * When invoked, calls the sync engine's refreshStage for the captured instance, passing
 * delayMillis, FailureStatus.FAILED and the code "PUBLISH_REJECTED".
 */
package unnamed

import com.dordavan.source.api.SourceInstance

private class PublishRejectedSender(
    private val publisher: SyncEngine,
    private val instance: SourceInstance,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        publisher.refreshStage(instance, delayMillis, FailureStatus.FAILED, "PUBLISH_REJECTED")
    }
}
