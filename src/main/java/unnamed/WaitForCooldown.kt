package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Spaces calls at least 1100 ms apart, letting one caller through at a time.
 */
class WaitForCooldown {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val sleep: suspend (Long) -> Unit = { delay(it) }
    private var lastMs: Long? = null
    private val mutex = Mutex()

    suspend fun waitForCooldown() {
        // Hold the lock including the delay so a second caller cannot start
        // before the first one's waiting time is over.
        mutex.withLock {
            val last = lastMs
            if (last != null) {
                // If the last call was at 1000 and now is 1500, the wait is 600 ms.
                val wait = (last + minEventSpacingMs) - clock()
                if (wait > 0) sleep(wait)
            }
            // Taken after sleeping, so spacing is measured from when each caller was let through.
            // The first call never waits.
            lastMs = clock()
        }
    }

    companion object {
        private const val minEventSpacingMs = 1100L
    }
}
