/*
 * Runs a block after installing its own entry in a shared slot and waiting for the job of the
 * entry it replaced.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runExclusive(
	job: (CoroutineScope) -> Any?,
	slot: AtomicReference<ExclusiveSlot?>,
	block: suspend (Any?) -> Any?,
): Any? {
	val current = ExclusiveSlot(
		job = requireJob(coroutineContext),
		value = job(this),
	)
	val previous = slot.getAndSet(current)
	previous?.job?.join()
	try {
		return block(current.value)
	} finally {
		// The slot is cleared only while it still holds this call's entry, and a newer caller's
		// entry is left in place.
		while (!slot.compareAndSet(current, null)) {
			if (slot.get() !== current) {
				break
			}
		}
	}
}
