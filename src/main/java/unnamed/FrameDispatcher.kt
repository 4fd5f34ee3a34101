package unnamed

import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [CoroutineContext] element that runs a block on the next frame.
 *
 * Three modes:
 *
 *  - `FrameDispatcher(choreographer, frameHolder)` — **frame mode**.
 *    Each [await] registers a one-shot frame callback; the block runs
 *    on the first frame after the suspend point. When a [FrameHolder]
 *    is supplied (or is the caller's dispatcher) and uses the same
 *    [Choreographer], the callback is queued on it so that one frame
 *    callback serves all waiting callers.
 *
 *  - `FrameDispatcher(block)` — **scheduler mode**.
 *    Each [await] is handed to a [FrameScheduler] as a [FrameRequest].
 *
 *  - `FrameDispatcher(parent)` — **parent mode**.
 *    Each [await] first waits until the latch is ready, then
 *    delegates to [parent].
 */
class FrameDispatcher : CoroutineContext.Element {

    /**
     * mode fixes how await suspends and how source and target are cast: 0 frame, 1 scheduler, 2
     * parent.
     */
    @JvmField
    val mode: Int

    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    constructor(
        choreographer: Choreographer,
        frameHolder: FrameHolder?,
    ) {
        // Frame mode: target may be null, in which case await looks for a FrameHolder as the
        // caller's dispatcher.
        mode = 0
        source = choreographer
        target = frameHolder
    }

    constructor(block: ProvidedDefault) {
        mode = 1
        source = block
        // Scheduler mode owns its FrameScheduler and passes the block on every schedule call.
        target = FrameScheduler(1)
    }

    constructor(parent: FrameDispatcher) {
        mode = 2
        source = parent
        // Every await in parent mode waits on this latch until isReady reports true.
        target = PlaybackStatus(7, false)
    }

    override val key: CoroutineContext.Key<*> get() = FrameKey

    suspend fun <R> await(block: (Long) -> R): R = when (mode) {
        0 -> awaitFrame(block)
        1 -> suspendCancellableCoroutine { cont ->
            val request = FrameRequest()
            request.continuation = cont
            request.onFrame = block
            // Cancellation disposes the returned handle to withdraw the request.
            val handle = (target as FrameScheduler).schedule(request, source as ProvidedDefault)
            cont.invokeOnCancellation { handle.dispose() }
        }
        else -> {
            val s = target as PlaybackStatus
            // The lock guards the waiter list; a cancelled waiter removes itself.
            if (!s.isReady()) suspendCancellableCoroutine<Unit> { cont ->
                synchronized(s.lock) { s.waiters.add(cont) }
                cont.invokeOnCancellation { synchronized(s.lock) { s.waiters.remove(cont) } }
            }
            (this.source as FrameDispatcher).await(block)
        }
    }

    private suspend fun <R> awaitFrame(block: (Long) -> R): R {
        // Without an explicit holder, share the caller's dispatcher when it is one.
        val holder = target as FrameHolder?
            ?: coroutineContext[ContinuationInterceptor] as? FrameHolder
        return suspendCancellableCoroutine { cont ->
            val cb = FrameAwaiter(cont, this, block)
            // Sharing needs the same Choreographer; otherwise this element posts its own callback.
            if (holder != null && holder.choreographer == (source as Choreographer)) {
                synchronized(holder.lock) {
                    holder.queue.add(cb)
                    // Only the first caller of a batch posts the holder's callback; later callers
                    // join the queue until scheduled is cleared.
                    if (!holder.scheduled) {
                        holder.scheduled = true
                        holder.choreographer.postFrameCallback(holder.frameCallback)
                    }
                }
                cont.invokeOnCancellation { synchronized(holder.lock) { holder.queue.remove(cb) } }
            } else {
                (source as Choreographer).postFrameCallback(cb)
                // Removing the callback on cancellation keeps block from running for a cancelled
                // caller.
                cont.invokeOnCancellation { (source as Choreographer).removeFrameCallback(cb) }
            }
        }
    }
}
