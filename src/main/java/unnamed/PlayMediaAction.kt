/*
 * Resolves the streams for a media item and plays the first one, reporting each outcome through
 * resetStream. It checks access first, resolving a pending state, then looks up streams, then
 * drops the result if a newer play request arrived in the meantime.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PlayMediaAction(
    private val controller: LiveGuideViewModel,
    private val item: MediaItem,
    private val rule: StreamRule
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This request id is captured before any suspension so the check further down can detect a
        // request that replaced this one.
        val request = controller.nowPlayingStore.session.playRequestId.value
        val access = controller.accessController.currentAction()
            .let { current ->
                if (current != Access.Pending) current
                else controller.accessController.resolveAction(IngestionStatus.START_PLAYBACK)
            }
        if (access == Access.Blocked) {
            controller.resetStream(UploadProgress.Idle)
            return
        }

        val streams = try {
            controller.streamAggregator.resolveStreams(item)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Throwable) {
            emptyList()
        }

        // If the id changed while streams were being resolved, a newer request owns the player, so
        // this one resets to Idle without starting playback.
        if (controller.nowPlayingStore.session.playRequestId.value != request) {
            controller.resetStream(UploadProgress.Idle)
            return
        }

        if (streams.isEmpty()) {
            controller.resetStream(UploadProgress.NoStreamsFound(item))
            return
        }

        val firstStream = streams.first()

        controller.playerController.startPlayback(firstStream, 0L, replaceCurrent = true)
        controller.playerController.play()
        controller.resetStream(UploadProgress.Connecting(item, streams, rule))

    }
}
