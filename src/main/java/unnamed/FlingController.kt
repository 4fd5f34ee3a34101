/*
 * Holds two unrelated sets of state in the same untyped fields, chosen by the constructor. The
 * scrolling constructor stores scroll logic, configuration, a stop handler, a density and a delta
 * channel. The asset constructor stores an executor, a callback, a path, a File and version bytes
 * for the API level. On the scrolling side, canFlingFrom queues wheel deltas and
 * dispatchMouseWheelScroll drains and sums them. It scrolls through userScroll and then launches a
 * DragStoppedTask with a velocity, while waitNextDelta lets the running block pull further deltas
 * and trackVelocity feeds every accepted delta into the shared velocityTracker.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

/**
 * Mouse wheel scrolling state: wheel deltas are queued on a channel and scrolled with an animation.
 * The asset constructor instead picks the profile version bytes for the running API level.
 */
class FlingController {
    // state holders
    @JvmField val density: Any
    /**
     * Holds the ScrollConfig in the scrolling constructor and the DiagnosticsCallback in the asset
     * constructor. density likewise holds the ScrollingLogic or the Executor.
     */
    @JvmField val viewConfig: Any
    /**
     * The ScrollStoppedHandler when scrolling, or the version byte array picked for the API level
     * in the asset constructor (null below 24).
     */
    @JvmField val scope: Serializable?
    @JvmField var converter: Any? = null
    /**
     * The wheel-delta channel when scrolling, or the File given to the asset constructor. The
     * Channel casts elsewhere rely on the scrolling constructor.
     */
    @JvmField val channel: Any
    /**
     * canFlingFrom returns this for events it does not queue. userScroll sets it while its block
     * runs.
     */
    @JvmField var canFling = false
    /**
     * Holds x and y one-dimensional trackers. trackVelocity adds points to them, and
     * dispatchMouseWheelScroll reads them after the scroll.
     */
    @JvmField var velocityTracker: Any? = null
    /**
     * Set only by the asset constructor.
     */
    @JvmField var assetPath: Any? = null

    // scrolling constructor
    constructor(density: ScrollingLogic, viewConfig: ScrollConfig, scope: ScrollStoppedHandler, converter: Density) {
        this.density = density
        this.viewConfig = viewConfig
        this.scope = scope
        this.converter = converter
        // The channel is created with capacity argument Int.MAX_VALUE, and canFlingFrom only
        // offers to it with trySend.
        this.channel = CollectionUtils.createChannel(Int.MAX_VALUE, 6, null)
        this.velocityTracker = DelayHelper2(11)
    }

    // asset constructor
    constructor(
        manager: AssetManager,
        executor: Executor,
        c: DiagnosticsCallback,
        assetPath: String,
        f: File
    ) {
        canFling = false
        density = executor
        viewConfig = c
        this.assetPath = assetPath
        channel = f
        // API levels below 24 leave versionBytes null. For example, API 29 falls in the 28–30
        // group and gets FOR_API_28, and API 33 gets FOR_API_31.
        val sdk = Build.VERSION.SDK_INT
        var versionBytes: ByteArray? = null
        if (sdk >= 24) {
            if (sdk >= 31) {
                versionBytes = ProfileVersions.FOR_API_31
            } else {
                when (sdk) {
                    24, 25 -> versionBytes = ProfileVersions.FOR_API_24
                    26 -> versionBytes = ProfileVersions.FOR_API_26
                    27 -> versionBytes = ProfileVersions.FOR_API_27
                    28, 29, 30 -> versionBytes = ProfileVersions.FOR_API_28
                    else -> {}
                }
            }
        }
        scope = versionBytes
    }

    companion object {
        /**
         * Merges the queued wheel deltas, scrolls them and hands the resulting velocity
         * to the scroll-stopped handler.
         */
        @JvmStatic
        fun dispatchMouseWheelScroll(
            controller: FlingController,
            scrollingLogic: ScrollingLogic,
            delta: MouseWheelScrollDelta,
            threshold: Float,
            speed: Float,
            continuation: ContinuationImpl
        ): Any? {
            var logic = scrollingLogic
            var scrollSpeed = speed
            // A frame of this type whose label has the sign bit set is this call being resumed,
            // and clearing the bit restores its label. Any other continuation gets a new frame
            // that wraps it.
            val frame: DispatchScrollContinuation =
                if (continuation is DispatchScrollContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    DispatchScrollContinuation(controller, continuation)
                }
            val result = frame.result
            val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            val state = frame.label
            val done: Any = Unit.INSTANCE
            val targetDelta: FloatRef
            // Label 0 is the first entry. Label 1 resumes after userScroll with the speed, delta
            // and logic saved in the frame. Label 2 resumes after the last step.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                    return done
                }
                scrollSpeed = frame.speed
                targetDelta = frame.targetDelta
                logic = frame.scrollingLogic
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // pendingDelta starts as the triggering delta and then absorbs everything already
                // queued, so one scroll covers all wheel events received so far. Each part is also
                // fed to the velocity trackers.
                val pendingDelta = ObjectRef(0)
                pendingDelta.element = delta
                controller.trackVelocity(delta)
                val queued = sumOrNull(controller.channel as Channel)
                if (queued != null) {
                    controller.trackVelocity(queued)
                    pendingDelta.element = (pendingDelta.element as MouseWheelScrollDelta).plus(queued)
                }
                targetDelta = FloatRef()
                // The summed offset becomes one float along the scroll axis, with reversal
                // applied. A negligible value ends the call without scrolling.
                targetDelta.element = scrollingLogic.toFloat(
                    scrollingLogic.reverseOffsetIfNeeded((pendingDelta.element as MouseWheelScrollDelta).value)
                )
                if (ScrollDeltas.isNegligible(targetDelta.element)) {
                    return done
                }
                val animationState = ObjectRef(0)
                animationState.element = CoroutineHelper.newAnimationState(0.0f, 30)
                val block = DispatchScrollBlock(
                    targetDelta, animationState, pendingDelta, threshold, controller, speed, scrollingLogic, null
                )
                // Speed, logic and target are stored in the frame before userScroll because the
                // label-1 path needs them after resumption.
                frame.scrollingLogic = scrollingLogic
                frame.targetDelta = targetDelta
                frame.speed = speed
                frame.label = 1
                if (controller.userScroll(scrollingLogic, block, frame) === suspended) {
                    return suspended
                }
            }
            // The velocity is read from both trackers and packed with x in the high and y in the
            // low 32 bits.
            val tracker = controller.velocityTracker as DelayHelper2
            var velocity = Geometry.packFloats(
                (tracker.xTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE),
                (tracker.yTracker as VelocityTracker1D).calculateVelocity(Float.MAX_VALUE)
            )
            if (velocity == 0L) {
                // No tracked velocity: derive one from the remaining delta, capped by the speed.
                val limited = Math.min(Math.abs(targetDelta.element) / 100, scrollSpeed)
                // Example: a target of 250 with speed 2 gives min(2.5, 2) = 2, so the axis
                // velocity is ±2000 after reversal. It is packed into x for horizontal logic and
                // into y otherwise, and a zero target gives 0L.
                val axisVelocity = logic.reverseIfNeeded(Math.signum(targetDelta.element)) * limited * 1000
                velocity = if (axisVelocity == 0.0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    Geometry.packFloats(axisVelocity, 0.0f)
                } else {
                    Geometry.packFloats(0.0f, axisVelocity)
                }
            }
            // The frame drops its references before the last step. DragStoppedTask is launched in
            // the node's coroutine scope rather than awaited, so this call does not wait for it.
            frame.scrollingLogic = null
            frame.targetDelta = null
            frame.label = 2
            val node = (controller.scope as ScrollStoppedHandler).node as ScrollableNode
            CoroutineBuilders.launch(node.delegateNode.coroutineScope, null, null, DragStoppedTask(node, velocity, null), 3)
            if (done === suspended) {
                return suspended
            }
            return done
        }

        /**
         * Waits up to [timeoutMillis] for the next queued delta; returns true when a
         * delta that is not negligible was taken.
         */
        @JvmStatic
        fun waitNextDelta(
            controller: FlingController,
            pendingDelta: ObjectRef,
            targetDelta: FloatRef,
            scrollingLogic: ScrollingLogic,
            animationState: ObjectRef,
            timeoutMillis: Long,
            continuation: ContinuationImpl
        ): Any? {
            var owner = controller
            // Reuses a resumed WaitDeltaContinuation the same way dispatchMouseWheelScroll reuses
            // its frame.
            val frame: WaitDeltaContinuation =
                if (continuation is WaitDeltaContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    WaitDeltaContinuation(continuation)
                }
            var result = frame.result
            val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            val state = frame.label
            val pending: ObjectRef
            val animation: ObjectRef
            val logic: ScrollingLogic
            val target: FloatRef
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                animation = frame.animationState
                logic = frame.scrollingLogic
                target = frame.targetDelta
                pending = frame.pendingDelta
                owner = frame.controller
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // A negative timeout returns false without touching the channel or any of the
                // refs.
                if (timeoutMillis < 0L) {
                    return false
                }
                val receive = BusyReceiveBlock(controller, null)
                // All refs are stored in the frame before suspending so the label-1 path can
                // restore them.
                frame.controller = controller
                pending = pendingDelta
                frame.pendingDelta = pendingDelta
                target = targetDelta
                frame.targetDelta = targetDelta
                logic = scrollingLogic
                frame.scrollingLogic = scrollingLogic
                animation = animationState
                frame.animationState = animationState
                frame.label = 1
                // withTimeoutOrNull yields null when no delta arrives in time, which makes the
                // result false.
                result = Timeouts.withTimeoutOrNull(timeoutMillis, receive, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            val received = result as MouseWheelScrollDelta?
            val accepted: Boolean
            if (received != null) {
                // The received delta replaces the pending one rather than being added to it, but
                // keeps the pending delta's applyImmediately flag.
                val immediate = (pending.element as MouseWheelScrollDelta).applyImmediately
                val value = received.value
                pending.element = MouseWheelScrollDelta(value, received.timeMillis, immediate)
                target.element = logic.axisValue(logic.reverseOffsetIfNeeded(value))
                // A new animation state starts again from 0 toward the new target. The caller sees
                // all changes through the shared refs.
                animation.element = CoroutineHelper.newAnimationState(0.0f, 30)
                owner.trackVelocity(received)
                accepted = !ScrollDeltas.isNegligible(target.element)
            } else {
                accepted = false
            }
            return accepted
        }

        /** Drains the channel and sums the pending deltas, or returns null when there are none. */
        @JvmStatic
        fun sumOrNull(channel: Channel): MouseWheelScrollDelta? {
            // Folds in arrival order, so deltas a, b and c give (a + b) + c. When nothing is
            // pending the loop does not run and null is returned.
            val receive = IndexedLambda(21, channel)
            var sum: MouseWheelScrollDelta? = null
            val iterator = SequenceBuilders.iterator(UntilNullGenerator(receive, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as MouseWheelScrollDelta
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }

    /** Scrolls by [f] along the scrolling axis and returns the consumed amount. */
    fun transformOffset(fb: ScrollController, f: Float): Float {
        // Reversal is applied to the input and again to the consumed offset, so the returned value
        // uses the caller's sign. density holds ScrollingLogic only after the scrolling
        // constructor.
        val logic = density as ScrollingLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(f))
        val scrollingLogic = fb.scrollingLogic
        return logic.toFloat(logic.reverseOffsetIfNeeded(scrollingLogic.scrollBy(scrollingLogic.scrollScope, offset, 1)))
    }

    /**
     * Turns the wheel deltas of the pointer event into a scroll delta and queues it
     * when the content can scroll that way; returns whether the event is consumed.
     */
    fun canFlingFrom(kv: PointerEventSnapshot): Boolean {
        val pxConverter = converter as Density
        val config = viewConfig as ScrollConfig
        val sdk = Build.VERSION.SDK_INT
        val viewConfiguration = config.viewConfiguration as ViewConfiguration
        // From API 27 the scaled factors come from ViewConfiguration; below that, both axes use 64
        // converted by the density. Both are negated, so a positive wheel value yields a negative
        // scroll delta.
        val verticalFactor = -(if (sdk > 26) {
            ScrollFactors.getScaledVerticalScrollFactor(viewConfiguration)
        } else {
            pxConverter.toPx(64f)
        })
        val horizontalFactor = -(if (sdk > 26) {
            ScrollFactors.getScaledHorizontalScrollFactor(viewConfiguration)
        } else {
            pxConverter.toPx(64f)
        })
        val changes = kv.changes
        var total = Offset(0L)
        val size = (changes as Collection<*>).size
        val fallback = false
        var index = 0
        var packed = 0L
        // packed is read before the bounds check, so after the loop it holds the sum of every
        // change's scroll delta. It stays 0 when there are no changes.
        while (true) {
            packed = total.packedValue
            if (index >= size) {
                break
            }
            val sum = Offset.plus(packed, ((changes as List<*>)[index] as PointerInputChange).scrollDelta)
            total = Offset(sum)
            index++
        }
        // Example: a summed wheel delta of (0, 1) with both factors at -64 gives x = 0 and y =
        // -64, repacked with x in the high and y in the low 32 bits.
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        val scrollDelta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = density as ScrollingLogic
        val axisDelta = logic.axisValue(logic.reverseOffsetIfNeeded(scrollDelta))
        val handled: Boolean
        // A positive axis delta asks canScrollForward and a negative one canScrollBackward. A zero
        // delta never counts as scrollable.
        val canScroll = if (axisDelta != 0.0f) {
            if (axisDelta > 0.0f) logic.scrollableState.canScrollForward() else logic.scrollableState.canScrollBackward()
        } else {
            fallback
        }
        if (canScroll) {
            // The delta carries the uptime of the first change, which trackVelocity later uses as
            // the sample time. applyImmediately starts false.
            val delta = MouseWheelScrollDelta(
                scrollDelta,
                (CollectionsKt.first(kv.changes as List<*>) as PointerInputChange).uptimeMillis,
                false
            )
            // The event counts as consumed when the channel accepts the delta.
            handled = (channel as Channel).trySend(delta) !is FailedChannelResult
        } else {
            // When the content cannot scroll that way, the event is consumed only if canFling is
            // set.
            handled = canFling
        }
        return handled
    }

    /** Opens an asset as a stream, or returns null when it cannot be opened as a file descriptor. */
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, s: String): FileInputStream? {
        val stream: FileInputStream?
        try {
            // openFd only succeeds for assets stored uncompressed.
            stream = manager.openFd(s).createInputStream()
        } catch (e: FileNotFoundException) {
            val msg = e.message
            if (msg != null) {
                msg.contains("compressed")
            }
            // Every FileNotFoundException ends in null whatever its message. Other IOExceptions
            // reach the caller.
            return null
        }
        return stream
    }

    /** Posts a result to the executor. */
    fun postEvent(i: Int, serializable: Serializable?) {
        (density as Executor).execute(ListenerNotifier(this, i, serializable, 0))
    }

    /** Feeds the delta into the velocity trackers. */
    fun trackVelocity(f: MouseWheelScrollDelta) {
        // Example: a value packing x = 0 and y = -64 at time 1000 adds (0, 1000) to the x tracker
        // and (-64, 1000) to the y tracker.
        val time = f.timeMillis
        val tracker = velocityTracker as DelayHelper2
        val value = f.value
        val x = Float.fromBits((value shr 32).toInt())
        (tracker.xTracker as VelocityTracker1D).addDataPoint(x, time)
        val y = Float.fromBits((value and 0xffffffffL).toInt())
        (tracker.yTracker as VelocityTracker1D).addDataPoint(y, time)
    }

    /** Runs [block] as a user scroll, marking the scroll as in progress meanwhile. */
    fun userScroll(scrollingLogic: ScrollingLogic, block: DispatchScrollBlock, continuation: ContinuationImpl): Any? {
        val frame: UserScrollContinuation =
            if (continuation is UserScrollContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                UserScrollContinuation(this, continuation)
            }
        val result = frame.result
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = frame.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // canFling stays set while the scroll block runs, across its suspensions, and is
            // cleared once the block returns.
            canFling = true
            val scrollBlock = ScrollWithBlock(scrollingLogic, block, null)
            frame.label = 1
            val context = frame._context!!
            // The block runs in a scope coroutine on the frame's context and is started
            // undispatched, so it begins on the current thread. If it suspends, this call resumes
            // at label 1.
            val coroutine = ScopeCoroutine(context, frame, 1)
            if (Undispatched.startUndispatchedOrReturn(coroutine, coroutine, scrollBlock) === suspended) {
                return suspended
            }
        }
        // Reached both on direct completion and on resumption at label 1.
        canFling = false
        return Unit.INSTANCE
    }
}
