package unnamed

import java.util.concurrent.CancellationException

/**
 * The application's start work for the catalog mirror, launched on the coordinator's scope when
 * the coordinator is strict: every saved source's mirror is reconciled with its stored
 * generations and synced again ([SyncCoordinator.findInstance]: stale builds released, kinds the
 * source turned off cleared). A source that fails does not stop the others.
 */
class MirrorBootstrapRunner(
    private val coordinator: SyncCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        for (instance in coordinator.sources.getAllSavedSources()) {
            try {
                coordinator.findInstance(instance.providerId, instance.instanceId)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (failure: Exception) {
                // The next start tries this source again.
            }
        }
    }
}
