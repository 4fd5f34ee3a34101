// Stand-in for androidx.lifecycle's lifecycleScope (lifecycle-runtime-ktx), which is not served.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * One coroutine scope per lifecycle owner: its coroutines run on the main thread and are cancelled
 * when the owner is destroyed.
 */
object LifecycleScopes {
    private val scopes = WeakHashMap<Lifecycle, LifecycleScope>()

    /** The owner's scope, made on first use. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): tE {
        val lifecycle = owner.lifecycle
        synchronized(scopes) {
            scopes[lifecycle]?.let { return it }
            val scope = LifecycleScope(lifecycle, CoroutineContextView.of(SupervisorJob() + mainContext()))
            scopes[lifecycle] = scope
            scope.register()
            return scope
        }
    }

    /** The main thread's immediate dispatcher (see [MainThreadDispatcher.immediate]). */
    @JvmStatic
    fun mainContext(): CoroutineContext = MainThreadDispatcher.immediate()

    /** A lifecycle's scope, cancelled when the lifecycle reaches DESTROYED. */
    private class LifecycleScope(
        val lifecycle: Lifecycle,
        override val coroutineContext: CoroutineContext2,
    ) : tE, LifecycleEventObserver {
        fun register() {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                coroutineContext.cancel()
            } else {
                lifecycle.addObserver(this)
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
                lifecycle.removeObserver(this)
                coroutineContext.cancel()
            }
        }
    }
}
