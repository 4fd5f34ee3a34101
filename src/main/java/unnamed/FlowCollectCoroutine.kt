/*
 * Runs source.scope through catchErrors, then collects the result into a DispatchAction tied to
 * source.
 */
package unnamed

class FlowCollectCoroutine(val source: SharedStateHolder) {
    suspend operator fun invoke() {
        val accum = source.scope.catchErrors(RateLimitedCollector(3, null, 1))
        val collector = DispatchAction(14, source)
        accum.collect(collector)
    }
}
