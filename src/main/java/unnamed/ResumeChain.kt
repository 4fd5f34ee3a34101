/*
 * Runs the next block only after the gate's awaitSignal returns, passing along the same coroutine
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumeChain(
    private val gate: SignalGate,
    private val next: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        gate.awaitSignal()  // Wait for the gate to signal
        next(scope)
    }
}
