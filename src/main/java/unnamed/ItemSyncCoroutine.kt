package unnamed

/**
 * Coroutine body run for a [BaseLayer] within a scope.
 */
class ItemSyncCoroutine(private val owner: BaseLayer) {
    /**
     * Each call builds a new handler bound to the given scope.
     */
    suspend operator fun invoke(scope: ScopeContext) {
        // Hand a handler bound to this scope to the host's dispatcher
        owner.host.dispatcher.dispatch(DispatchHandler(owner, 24, scope))
    }
}
