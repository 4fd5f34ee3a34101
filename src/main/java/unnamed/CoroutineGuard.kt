package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoroutineGuard(name: String) {
    val mutex = Mutex()
    val counter = ValueBox(8)
    val gate = BlockFlow { }

    suspend fun <T> runWithLock(block: suspend () -> T): T = mutex.withLock { block() }

    /** Runs [block] whether or not the lock was free; it is told if it holds the lock. */
    suspend fun <T> runGuarded(block: suspend (locked: Boolean) -> T): T {
        // tryLock never suspends, so block runs even when another coroutine holds the lock, with
        // locked set to false.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlock only what was acquired here; unlocking a Mutex this call does not hold
            // throws.
            if (locked) mutex.unlock()
        }
    }

    fun getCount(): Int = (counter.value as AtomicInteger).get()
}
