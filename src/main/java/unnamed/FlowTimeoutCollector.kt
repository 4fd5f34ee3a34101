/*
 * Runs a suspending block inside a transaction context built from the caller's job, then resumes a
 * waiting continuation with the block's return value.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

class FlowTimeoutCollector(
    private val owner: MerchantDatabaseController,
    private val channel: CancellableContinuation<Any?>,
    private val flowCollector: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke(controller: ScopeContext) {
        // The non-null assertion throws when the scope context carries no Job.
        val job = controller.coroutineContext[Job]!!
        val transactionController = TransactionController(job)
        // Marks the running thread with the identity of this transaction element
        val threadLocalElement = owner.threadLocal.asContextElement(System.identityHashCode(transactionController))
        val context = job + transactionController + threadLocalElement
        // If the block throws, withContext rethrows it, and resume is never called.
        channel.resume(withContext(context, flowCollector))
    }
}
