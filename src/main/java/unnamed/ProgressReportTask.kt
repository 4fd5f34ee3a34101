/*
 * Sends one position report for the request key, together with the repository state.
 */
package unnamed

class ProgressReportTask(
    private val repository: ReportRepository,
    private val sink: ReportSink,
    private val position: Long,
    private val request: ReportRequest,
) {
    /**
     * The sink gets the state only after pending.u0 and load have run.
     */
    suspend fun run() {
        val state = repository.state
        repository.pending.u0()
        state.load()
        val key = request.key
        sink.report(position, key, state)
    }
}
