/*
 * Runs one sync of the source, passing null as its argument.
 */
package unnamed

class SourceSyncRunner(private val source: SyncSource) {
    suspend fun run() {
        source.sync(null)
    }
}
