/*
 * Runs one attempt and pairs its result with the retry flag. Non-cancellation failures become a
 * Failure carrying the error and an attempt count: fallbackValue when not retrying, otherwise the
 * policy counter's count.
 */
package unnamed

class RetryResultCollector(private val policy: SyncRepository, private val fallbackValue: Int) {
    suspend fun collect(retry: Boolean): Pair<AttemptResult, Boolean> {
        return try {
            policy.attempt(retry) to retry
        } catch (error: kotlin.coroutines.cancellation.CancellationException) {
            throw error
        } catch (error: Throwable) {
            val attempts =
                if (!retry) {
                    fallbackValue
                } else {
                    policy.counter().count()
                }
            Failure(attempts, error) to retry
        }
    }
}
