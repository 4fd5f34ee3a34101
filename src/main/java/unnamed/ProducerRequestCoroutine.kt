/*
 * Invoking it runs the flow's fetch with the given engine.
 */
package unnamed

class ProducerRequestCoroutine(private val flow: FetchFlow) {
    suspend operator fun invoke(engine: FetchEngine) {
        flow.fetch(engine)
    }
}
