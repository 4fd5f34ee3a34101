/*
 * Collects the flow, passing each value to an EffectRunner built over the state.
 */
package unnamed

class EmitActionContinuation(private val flow: Flow, private val state: MutableFlagState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(EffectRunner(state, 3))
    }
}
