/*
 * Returns the entitlement timestamp, or null when the loaded result is not an ActiveEntitlement.
 */
package unnamed

class SyncTimestampFetcher(val manager: EntitlementManager2) {
    suspend fun fetchTimestamp(): Long? {
        val result = manager.loadEntitlement()
        val entitlement = result as? ActiveEntitlement
        return entitlement?.timestamp
    }
}
