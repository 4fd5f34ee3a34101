package unnamed

import java.util.concurrent.CancellationException

class CancellationGuard(
    private val delegate: suspend (WorkScope) -> Any?,
    private val item: WorkScope,
) {
    // Returns null on success or the failure, while still propagating cancellation.
    suspend fun run(): Throwable? {
        try {
            delegate(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return e
        }
        return null
    }
}
