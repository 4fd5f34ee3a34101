/*
 * Delegates scope context to the given scope and holds a view and a binder. attach wraps the
 * handler in a CancelHandler and runs it under an ExclusiveJobContinuation.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewStateHolder(
    private val view: View,
    private val binder: ReferenceHolder2,
    private val scope: ScopeContext,
) : ScopeContext by scope {
    /**
     * Shared slot handed to every attach call's ExclusiveJobContinuation.
     */
    private val attachedJob = AtomicReference<Any?>(null)

    // Suspends until cancelled; never returns normally.
    suspend fun attach(handler: ActionHandler2): Nothing {
        val action = CancelHandler(handler, 2, this)
        val attached = SyncCoroutine2(this)
        return ScopedRunner.runScoped(ExclusiveJobContinuation(action, attachedJob, attached))
    }
}
