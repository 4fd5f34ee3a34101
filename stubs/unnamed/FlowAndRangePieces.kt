// Stand-in for library pieces AppHelpers2 names under renamed names: kotlinx.coroutines' channel-flow builder and buffer, kotlin.ranges' IntRange/IntProgression and ClosedFloatingPointRange members, the frame clock lookup of a coroutine context, Compose's AnnotatedString.Builder and arrangement alignment, and ImageVector.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/** A cold flow of events: kotlinx-coroutines' Flow. */
typealias EventFlow = Flow<Any?>

/** The producer block of a channel flow: [block] is called with the producer scope. */
class FlowProducerBlock(
    private val block: suspend (Any?) -> Unit,
    private val completion: Continuation<*>?,
) {
    suspend fun invoke(scope: ProducerScope<Any?>) {
        block(scope)
    }
}

/** channelFlow { producer(this) }. */
class ChannelBackedFlow(private val producer: FlowProducerBlock) : Flow<Any?> by channelFlow({ producer.invoke(this) })

/** Flow.buffer(capacity). */
object FlowBuffers {
    @JvmStatic
    fun buffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}

/** An Int range with a step (IntProgression): [first] to [last] by [step]. */
open class IntSpan(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) : Iterable<Int> {
    fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<Int> = kotlin.ranges.IntProgression.fromClosedRange(first, last, step).iterator()

    companion object {
        /** The empty range 1..0. */
        @JvmField
        val EMPTY = IntSpan(1, 0, 1)
    }
}

/** An Int progression made by `step` (IntProgression.fromClosedRange). */
class IntStepRange(first: Int, last: Int, step: Int) : IntSpan(first, last, step)

/** ClosedFloatingPointRange.start under the call form AppHelpers2 uses. */
fun ComparableRange.start(): Comparable<*> = lower()

/** ClosedFloatingPointRange.endInclusive under the call form AppHelpers2 uses. */
fun ComparableRange.endInclusive(): Comparable<*> = upper()

/** ClosedFloatingPointRange.lessThanOrEquals: whether [first] is at most [second]. */
@Suppress("UNCHECKED_CAST")
fun ComparableRange.lessOrEqual(first: Comparable<*>, second: Comparable<*>): Boolean =
    (first as Comparable<Any>).compareTo(second) <= 0

/** A coroutine context, as the frame clock lookup takes it. */
typealias ExecutionContext = CoroutineContext

/** context[key]. */
fun CoroutineContext.lookup(key: CoroutineContext.Key<*>): Any? = this[key]

/** The frame clock of a composition: Compose's MonotonicFrameClock. */
typealias FrameClock = MonotonicFrameClock

/** Keys of the context elements AppHelpers2 reads. */
object ContextKeys {
    @JvmField
    val FRAME_CLOCK: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}

/** Runs a suspending block for a caller (a transaction or actor that takes the work). */
interface BlockRunner {
    suspend fun execute(block: WrappedBlock): Any?
}

/** A suspending block handed to a [BlockRunner]. */
class WrappedBlock(
    private val block: suspend (Any?) -> Any?,
    private val completion: Continuation<*>?,
) {
    suspend fun invoke(argument: Any?): Any? = block(argument)
}

/** A key of a [StateSnapshot]'s entries. */
open class StateKey

/** The entries of a state snapshot by key. */
open class StateEntries(private val values: Map<StateKey, Any?> = emptyMap()) {
    fun valueFor(key: StateKey): Any? = values[key]
}

/** A snapshot of state values. */
open class StateSnapshot(@JvmField val entries: StateEntries = StateEntries())

/** The alignment of a spaced arrangement (Alignment.Horizontal); the tree lays nothing out. */
class ArrangementAnchor(@JvmField val kind: Int)

/** An icon: Compose's ImageVector. */
typealias IconVector = ImageVector

/** Builds styled text (AnnotatedString.Builder): the text and the ranges each pushed style covers. */
class AnnotatedTextBuilder {
    private val text = StringBuilder()
    private val openStyles = ArrayList<Pair<Any?, Int>>()
    private val spans = ArrayList<Triple<Any?, Int, Int>>()

    /** Starts [style] at the current end; returns its index for [pop]. */
    fun pushStyle(style: Any?): Int {
        openStyles.add(style to text.length)
        return openStyles.size - 1
    }

    fun append(value: String) {
        text.append(value)
    }

    /** Ends the styles pushed at [index] and after it. */
    fun pop(index: Int) {
        while (openStyles.size > index) {
            val (style, start) = openStyles.removeAt(openStyles.size - 1)
            spans.add(Triple(style, start, text.length))
        }
    }

    /** The styled text; its string form is the plain text, which is what the tree shows. */
    fun toAnnotated(): AnnotatedText = AnnotatedText(text.toString(), spans.toList())
}

/** Styled text (AnnotatedString): the text and its style ranges. */
class AnnotatedText(@JvmField val text: String, @JvmField val spans: List<Triple<Any?, Int, Int>>) : CharSequence by text {
    override fun toString(): String = text
}

/** withFrameNanos under the names the frame-waiting coroutines call. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** withFrameNanos under another name. */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
