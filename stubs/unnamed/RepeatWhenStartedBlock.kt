// Stand-in for androidx.lifecycle's repeatOnLifecycle body (RepeatOnLifecycleKt's scoped block) under a renamed name.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * What ItemMapper.repeatWhenStarted runs in its coroutine scope: each time the registry reaches
 * [state] the block (a compiled suspend lambda of scope and continuation) is launched, and it is
 * cancelled when the registry falls below [state] again; the whole returns once the registry is
 * destroyed. One run of the block at a time.
 */
class RepeatWhenStartedBlock(
    private val registry: ConnectionState3,
    private val state: LifecycleStage,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { repeatWhileAtLeast() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun repeatWhileAtLeast() = coroutineScope {
        if (registry.currentState == LifecycleStage.DESTROYED) return@coroutineScope
        val target = Lifecycle.State.valueOf(state.name)
        var launched: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { destroyed ->
                val startEvent = Lifecycle.Event.upTo(target)
                val stopEvent = Lifecycle.Event.downFrom(target)
                val oneAtATime = Mutex()
                observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        startEvent -> launched = launch {
                            oneAtATime.withLock { coroutineScope { invokeSuspend(block, tD(coroutineContext)) } }
                        }
                        stopEvent -> {
                            launched?.cancel()
                            launched = null
                        }
                        else -> Unit
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) destroyed.resume(Unit)
                }
                registry.addObserver(observer!!)
            }
        } finally {
            launched?.cancel()
            observer?.let { registry.removeObserver(it) }
        }
    }
}
