/*
 * Hands out reusable slots from a lazily created array that doubles when full, and tracks how many
 * slots are claimed. Once the subscription count is requested, that number is mirrored into a
 * counter. allocateSlot and freeSlot change state under the pool's monitor, but update the counter
 * and resume waiters only after releasing it.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SharedSlotPool<T : FlowSlot> {
    var slots: Array<T?>? = null
    var slotCount: Int = 0
    /**
     * Index where the next claim scan starts; it is reset to 0 when the pool becomes empty.
     */
    var cursor: Int = 0
    var countHolder: SubscriptionCountHolder? = null

    abstract fun createSlot(): T
    abstract fun createSlotArray(): Array<T?>

    fun allocateSlot(): T {
        val count: SubscriptionCountHolder?
        val result = synchronized(this) {
            var currentSlots = this.slots
            if (currentSlots == null) {
                currentSlots = this.createSlotArray()
                this.slots = currentSlots
            } else if (this.slotCount >= currentSlots.size) {
                // The array doubles when every slot is claimed, e.g. 4 claimed of 4 grows to 8, so
                // the scan below has fresh null entries to fill.
                currentSlots = Arrays.copyOf(currentSlots, currentSlots.size * 2)
                this.slots = currentSlots
            }
            // Scan from the last position, wrapping around, until a slot can be claimed.
            var idx = this.cursor
            var slot: T
            do {
                var current = currentSlots[idx]
                if (current == null) {
                    current = this.createSlot()
                    currentSlots[idx] = current
                }
                slot = current
                idx++
                if (idx >= currentSlots.size) {
                    idx = 0
                }
            } while (!slot.tryClaim(this))
            // The cursor is left just past the claimed slot, wrapping to 0 at the end of the
            // array.
            this.cursor = idx
            this.slotCount++
            count = this.countHolder
            slot
        }
        val c = count
        c?.increment(1)
        return result
    }

    fun freeSlot(slot: T) {
        val count: SubscriptionCountHolder?
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            this.slotCount--
            count = this.countHolder
            if (this.slotCount == 0) {
                this.cursor = 0
            }
            // release returns continuations, and they are resumed only after the lock is released.
            waiters = slot.release(this)
        }
        for (suspension in waiters) {
            suspension?.resume(Unit)
        }
        count?.increment(-1)
    }

    val subscriptionCount: SubscriptionCountHolder
        get() = synchronized(this) {
            var c = this.countHolder
            if (c == null) {
                val current = this.slotCount
                // The counter is created on first request and seeded with the current claim count,
                // so later increments keep it in step.
                c = SubscriptionCountHolder(1, Int.MAX_VALUE, OverflowStrategy.DROP_OLDEST)
                c.setCount(current)
                this.countHolder = c
            }
            c
        }
}
