/*
 * Stores the Trakt connection, passing whether the decision has no sibling blob, and returns the
 * save result plus that sibling blob only when secure storage was reported unavailable, else null.
 */
package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore

internal suspend fun loadTraktConnectionCoroutine(
    iterator: GrantKeyDecision,
    storage: TraktConnectionStore,
    connection: StoredTraktConnection,
): GrantWriteOutcome {
    val observed = iterator.siblingWithBlob == null
    val availableCount = storage.storeConnection(connection, observed)
    val recoveryBlob = iterator.siblingWithBlob.takeIf { availableCount == SaveOutcome.SECURE_STORAGE_UNAVAILABLE }
    return GrantWriteOutcome(availableCount, recoveryBlob)
}
