/*
 * Decides whether the stored entitlement needs a refresh. A missing or failed entitlement returns
 * UpToDate. Unless forceRefresh is set, a recent check timestamp also returns UpToDate. Only
 * otherwise is onUpdate invoked and its result wrapped in Refreshed.
 */
package unnamed

import unnamed.EntitlementRefreshResult as RefreshOutcome

class UpdateChecker(
    private val repository: EntitlementStore,
    private val onUpdate: CheckStatusReference,
    private val clock: IdGeneratorRef,
) {
    suspend fun checkForUpdate(): Any? {
        val session = repository.loadEntitlement() ?: return UpToDate
        if (session.failure != null) {
            return UpToDate
        }
        if (!session.forceRefresh) {
            val reference = session.reference
            if (reference != null) {
                // With no reference or no timestamp the age check is skipped and a refresh
                // follows.
                val checkedAt = session.checkedAtMillis
                // skip while the last check is less than six hours old
                if (checkedAt != null &&
                    TimeMath.millisAt(reference, clock.get() as ClockReading) - checkedAt < 21_600_000L
                ) {
                    return UpToDate
                }
            }
        }
        val result = onUpdate.invoke() as RefreshOutcome
        return Refreshed(result)
    }

    companion object
}
