package unnamed

/**
 * [StringLookupSuspend] under the name MdbListWatchlistSink asks it by: whether the capability
 * switch [key] of the service is on.
 */
suspend fun StringLookupSuspend.isEnabled(key: String): Boolean = invoke(key).getOrThrow()
