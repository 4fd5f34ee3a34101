/*
 * Adapts values before passing them to a downstream ValueCollector, using one of two behaviours
 * fixed by which constructor built it. With an IntCounter payload (kind 0) it drops incoming
 * values until the counter reaches defaultValue, then forwards every later value unchanged. With a
 * String key payload (kind 1) it treats each value as a KeyResolver and forwards the int stored
 * under that key. Each emit is a suspendable step that ends with UnitValue.INSTANCE, or returns
 * the suspension marker after handing its continuation frame to downstream.emit.
 */
package unnamed

import java.io.Serializable

class CountingFlowCollector : ValueCollector {

    /**
     * Set to 0 by the counter constructor and 1 by the key constructor; emit runs the counting
     * path for 0 and the key-lookup path for anything else.
     */
    val kind: Int

    /**
     * Holds either the IntCounter or the String key, and emit casts it according to kind, so the
     * two must stay paired.
     */
    val payload: Serializable

    /**
     * In counting mode this is the number of leading values to drop; in key mode it is the value
     * forwarded when the key is absent.
     */
    val defaultValue: Int

    val downstream: ValueCollector

    constructor(downstream: ValueCollector, key: String, defaultValue: Int) {
        this.kind = 1
        this.downstream = downstream
        this.payload = key
        this.defaultValue = defaultValue
    }

    /**
     * The counter is held by reference, so its count persists across emits and is shared with any
     * other holder of the same IntCounter.
     */
    constructor(counter: IntCounter, defaultValue: Int, downstream: ValueCollector) {
        this.kind = 0
        this.payload = counter
        this.defaultValue = defaultValue
        this.downstream = downstream
    }

    override fun emit(value: Any?, completion: SuspendContinuation?): Any? {
        when (kind) {
            0 -> {
                // skips the first defaultValue values, then forwards the rest
                var continuation: PagedFetchContinuation
                // When completion is already this frame type and its label has the Int.MIN_VALUE
                // bit set, the bit is cleared and that frame is resumed; otherwise a fresh frame
                // wraps completion.
                if (completion is PagedFetchContinuation) {
                    continuation = completion
                    val state = completion.label
                    if (state and Int.MIN_VALUE != 0) {
                        completion.label = state - Int.MIN_VALUE
                    } else continuation = PagedFetchContinuation(this, completion)
                } else continuation = PagedFetchContinuation(this, completion)
                val outcome = continuation.result
                val suspended: Any? = CoroutineSingletons2.COROUTINE_SUSPENDED
                val state = continuation.label
                // Label 1 means downstream.emit has resumed, so only its failure is checked before
                // returning.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val counter = payload as IntCounter
                    val count = counter.count
                    // Example with defaultValue 2: the first two values raise count to 1 and then
                    // 2 and are dropped, and the third sees 2 >= 2 and is forwarded. Once
                    // forwarding starts the count is no longer raised.
                    if (count >= defaultValue) {
                        continuation.label = 1
                        if (downstream.emit(value, continuation) === suspended) {
                            return suspended
                        }
                    } else counter.count = count + 1
                }

                return UnitValue.INSTANCE
            }

            else -> {
                // forwards the stored int for the key, or defaultValue when it is missing
                var continuation: IntKeyContinuation
                if (completion is IntKeyContinuation) {
                    continuation = completion
                    val state = completion.label
                    if (state and Int.MIN_VALUE != 0) {
                        completion.label = state - Int.MIN_VALUE
                    } else continuation = IntKeyContinuation(this, completion)
                } else continuation = IntKeyContinuation(this, completion)
                val outcome = continuation.result
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val state = continuation.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val pairs = value as KeyResolver
                    // A missing entry yields null, which is then replaced by defaultValue; a
                    // stored value that is not an Int would fail this cast.
                    val countAny = pairs.get(ArityProvider.intKey(payload as String)) as Int?
                    val count = countAny ?: defaultValue
                    continuation.label = 1
                    if (downstream.emit(count, continuation) === suspended) {
                        return suspended
                    }
                }

                return UnitValue.INSTANCE
            }
        }
    }
}
