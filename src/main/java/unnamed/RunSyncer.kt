/*
 * Runs one sync pass of the given syncer, passing null as its argument.
 */
package unnamed

internal suspend fun runSyncer(
    syncer: MdbListWatchProgressSyncer,
) {
    syncer.sync(null)
}
