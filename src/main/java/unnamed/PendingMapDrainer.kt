/*
 * Removes each pending entry and writes it to store until pendingWrites is empty.
 */
package unnamed

internal suspend fun HomeViewModel2.drainPendingMap() {
    while (true) {
        val key = pendingWrites.keys.firstOrNull() ?: break
        val pendingEntry = pendingWrites.remove(key) ?: continue
        store.write(key, pendingEntry)
    }
}
