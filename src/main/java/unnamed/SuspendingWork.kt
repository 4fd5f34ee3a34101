/*
 * Builds a timed task that fetches a sync source, then syncs channels into the cache through a
 * WatchlistSaver.
 */
package unnamed

fun suspendingWork(
    manager: EpgSyncManager2,
    producer: suspend () -> SyncSource,
    cache: LongKeyCache,
    intervalMillis: Long,
    label: String
): suspend (PerformanceTimer) -> Unit = { timer ->
    val source = producer()
    EpgSyncManager2.syncChannels(
        manager, source, cache, timer,
        intervalMillis, WatchlistSaver(cache, manager, label, null)
    )
}
