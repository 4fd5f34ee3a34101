/*
 * Turns a source value into a flow and re-emits all of that flow's values, and the constructor's
 * mode chooses the transformation.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RateLimitedCollector(
    private val mode: Int,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        source: Any?,
    ) {
        // Any mode other than 0 mirrors the controller's state flow, emitting the controller while
        // the state is Activated and null otherwise. A null source completes without emitting.
        when (mode) {
            // A rate-limited ErrorResult2 with non-null holdSeconds becomes a ChannelFlowSource
            // flow. Every other case, including null, emits a single null.
            0 ->
                collector.emitAll(
                    ((source as ActivationItemInterface?) as? ErrorResult2)
                        ?.takeIf { it.kind == ErrorKind.RATE_LIMITED }
                        ?.holdSeconds
                        ?.let { seconds -> flow(ChannelFlowSource(seconds)) }
                        ?: flowOf(null),
                )

            else ->
                collector.emitAll(
                    (source as UpdateInstallController?)
                        ?.let { controller ->
                            controller.state
                                .map { state -> if (state is InstanceGateState.Activated) controller else null }
                        }
                        ?: flowOf(),
                )
        }
    }
}
