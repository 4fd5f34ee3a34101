/*
 * Drains the sink's outbox and rethrows cancellation. Any other exception is logged under
 * connections instead of being propagated.
 */
package unnamed

import java.util.concurrent.CancellationException

class ReportSinkFailureCoroutine(private val owner: ScrobbleSinkImpl) {

	suspend operator fun invoke() {
		try {
			owner.outbox.drainOutbox()
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			owner.diagnostics.log(
				LogCategory.CONNECTIONS,
				"connections_sink_failed"
			)
		}
	}
}
