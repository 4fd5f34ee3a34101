/*
 * Passes the request to the store's updateState, wrapped in an UpdateAction.
 */
package unnamed

class RequestSubmitCoroutine(
    private val repository: RequestStore,
    private val request: Rect2,
) {
    suspend operator fun invoke() {
        repository.updateState(UpdateAction(5, request))
    }
}
