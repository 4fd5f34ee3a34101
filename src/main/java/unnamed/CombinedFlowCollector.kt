/*
 * Wraps the progress source in a state-flow holder and collects it into a progress sampler.
 */
package unnamed

class CombinedFlowCollector(private val source: ProgressSource) {
    suspend fun run() {
        val sharedFlow = newStateFlowHolder(DispatchingCallable(18, source))
        CoroutineLauncher.collectFlow(sharedFlow, ProgressSampler(source, null))
    }
}
