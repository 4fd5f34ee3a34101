/*
 * Gives a GestureNode's density conversions to gesture code and acts as a continuation that
 * unregisters itself from the node's handlers before resuming the outer continuation.
 * awaitDirectionChange stores a pending continuation and an event pass. runWithTimeout can fail
 * that continuation with InputTimeoutException from a job launched in the node's coroutine scope,
 * and cancels the job once the block returns or throws.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

class NodeDensityScope(
    private val node: GestureNode,
    private val outerContinuation: CancellableContinuation<Any?>,
) : Density, Continuation<Any?> {
    override val density: Float get() = node.density
    override val fontScale: Float get() = node.fontScale
    private var pendingContinuation: CancellableContinuation<Any?>? = null
    private var layoutDirection = EventPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under handlersLock and before resuming, so the node no longer lists this
        // scope when the outer continuation runs.
        synchronized(node.handlersLock) {
            node.handlers.remove(this)
        }
        outerContinuation.resumeWith(result)
    }

    /**
     * Suspends until the stored continuation is resumed; runWithTimeout may resume it with a
     * timeout failure.
     */
    suspend fun awaitDirectionChange(direction: EventPass): Any? =
        suspendCancellableCoroutine { continuation ->
            layoutDirection = direction
            pendingContinuation = continuation
        }

    // Half of the amount by which the touch target exceeds the node's size, per axis.
    fun centerOffset(): Long {
        // Both sizes pack width in the high 32 bits and height in the low 32 bits; the touch
        // target halves are float bits, while the bounds halves are read as integers.
        val containerSize = DrawHelper.toSize(Comparisons.ownerOf(node).viewConfig.touchTargetSize, node)
        val renderedSize = node.boundsSize
        val horizontalOffset =
            (max(
                0f,
                Float.fromBits((containerSize shr 32).toInt()) -
                    (renderedSize shr 32).toInt(),
            ) / 2f).toRawBits()
        // Example: a 48x48 target around 40x30 bounds gives offsets 4 and 9; bounds larger than
        // the target clamp to 0.
        val verticalOffset =
            (max(
                0f,
                Float.fromBits((containerSize and 0xFFFFFFFFL).toInt()) -
                    (renderedSize and 0xFFFFFFFFL).toInt(),
            ) / 2f).toRawBits()
        // Masking the low half keeps its sign bits from spilling over the horizontal half.
        return (horizontalOffset.toLong() shl 32) or (verticalOffset.toLong() and 0xFFFFFFFFL)
    }

    val viewConfig get() = Comparisons.ownerOf(node).viewConfig

    override fun toDp(sp: Long): Float {
        return DrawHelper.toDp(sp, node)
    }

    override fun roundToPx(value: Float): Int = DrawHelper.roundToPx(value, node)

    override fun toSize(packed: Long): Long = DrawHelper.toSize(packed, node)

    override fun toSp(packed: Long): Float = DrawHelper.toSp(packed, node)

    override fun toDp(px: Float): Float {
        // Example: 30 px at density 3 gives 10.
        return px / node.density
    }

    override fun toSp(value: Float): Long {
        return node.toSp(value)
    }

    override fun toDp(px: Int): Float = node.toDp(px)

    override fun toPx(sp: Long): Long = DrawHelper.toPx(sp, node)

    override fun toPx(value: Float): Float {
        val pxValue = node.density * value
        return pxValue
    }

    suspend fun <T> runWithTimeout(time: Long, block: suspend NodeDensityScope.() -> T): T {
        // A non-positive time fails any pending wait at once; the job below still runs, and delay
        // returns immediately for such values.
        if (time <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(InputTimeoutException(time)))
        }
        // Fails the pending wait once the time is up; cancelled when the block finishes first.
        val job = node.coroutineScope.launch {
            delay(time)
            pendingContinuation?.resumeWith(Result.failure(InputTimeoutException(time)))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timeout even when the block throws.
            job.cancel(TimeoutSignals.cancelTimeout)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(time: Long, block: suspend NodeDensityScope.() -> T): T? =
        try {
            runWithTimeout(time, block)
        } catch (timeout: InputTimeoutException) {
            null
        }
}
