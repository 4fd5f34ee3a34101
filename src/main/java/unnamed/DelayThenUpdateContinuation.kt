/*
 * Waits 500 ms, then sends CacheUpdateAction(6) to the cache store.
 */
package unnamed

class DelayThenUpdateContinuation(private val up: CacheStore2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500L)
        val ao = CacheUpdateAction(6)
        up.update(ao)
    }
}
