/*
 * Feeds the controller's source collector into an EnabledKeysUpdater built for the given scope.
 */
package unnamed

class EventEmitter(private val controller: LibrarySyncViewModel) {
    suspend fun emit(scope: ScopeContext) {
        val collector: DispatchingCollector = controller.sources.collector()
        val updater = EnabledKeysUpdater(controller, scope)
        collector.collect(updater)
    }
}
