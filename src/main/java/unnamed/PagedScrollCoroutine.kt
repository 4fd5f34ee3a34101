/*
 * Serves fling requests from the controller's channel one at a time while the scope is active,
 * passing both default offsets converted to pixels.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PagedScrollCoroutine(
    @JvmField val host: FlingController,
) {

    suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            while (scope.isActive) {
                val request = host.channel.receive()
                FlingController.performFling(
                    host,
                    host.velocityTracker,
                    request,
                    host.converter.toPx(FlingDefaults.primaryOffset),
                    host.converter.toPx(FlingDefaults.secondaryOffset),
                )
            }
        } finally {
            // Runs on any exit, including cancellation while suspended in receive.
            host.assetPath = null
        }
    }
}
