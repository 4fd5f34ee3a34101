/*
 * Turns each EpgItem into a ProgrammeRow stamped with this saver's sourceId.
 */
package unnamed

/**
 * Writes the loaded programmes of [sourceId] into the EPG table.
 */
internal class WatchlistSaver(
    private val clock: CaptureClock,
    private val repository: WatchlistRepository,
    private val sourceId: String,
) {
    suspend fun run(items: List<EpgItem>) {
        System.nanoTime()
        val dao = repository.epgDao
        val rows = items.map { item ->
            ProgrammeRow(
                sourceId,
                item.channelId,
                item.startMs,
                item.endMs,
                item.title,
                item.description,
                item.iconUrl,
            )
        }
        // All rows go to the DAO in one replaceAll call that shares a single capturedAtMs from the
        // clock.
        dao.replaceAll(rows, clock.capturedAtMs)
        System.nanoTime()
    }
}
