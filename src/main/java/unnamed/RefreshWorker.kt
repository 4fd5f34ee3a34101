/*
 * Refreshes the held source by passing it to SourceHolder2.refresh.
 */
package unnamed

class RefreshWorker(private val sourceHolder: SourceHolder2) {
    suspend fun run() {
        SourceHolder2.refresh(sourceHolder)
    }
}
