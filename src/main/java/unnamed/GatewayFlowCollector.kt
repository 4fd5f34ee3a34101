/*
 * Starts the gateway service's asynchronous call in the coroutine scope passed as result and
 * suspends until its value is ready.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class GatewayFlowCollector(
    private val gateway: Gateway,
    private val input: GatewayRequest
) : SuspendScopeLambda() {

    override suspend fun invokeSuspend(result: Any): Any? {
        val scope = result as CoroutineScope
        val pending = this.gateway.service.startAsync(scope, this.input)

        return pending.await()
    }
}
