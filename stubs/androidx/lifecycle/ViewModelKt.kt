// Stand-in for androidx.lifecycle's viewModelScope extension (lifecycle-viewmodel-ktx).
@file:JvmName("ViewModelKt")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

/** A scope tied to the model: cancelled when the model is cleared. Runs on the main thread. */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        (getCloseable(VIEW_MODEL_SCOPE_KEY) as CloseableCoroutineScope?)
            ?: CloseableCoroutineScope(SupervisorJob() + mainContext()).also {
                addCloseable(VIEW_MODEL_SCOPE_KEY, it)
            }
    }

private fun mainContext(): CoroutineContext =
    try {
        Dispatchers.Main.immediate
    } catch (missing: IllegalStateException) {
        Dispatchers.Unconfined
    } catch (missing: NotImplementedError) {
        Dispatchers.Unconfined
    }

/** A coroutine scope that a view model closes when it is cleared. */
internal class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
    CoroutineScope, AutoCloseable {
    override fun close() {
        coroutineContext.cancel()
    }
}
