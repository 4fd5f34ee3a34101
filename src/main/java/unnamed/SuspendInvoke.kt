/*
 * Suspend call that emits request to repository.watchEvents.
 */
package unnamed

class SuspendInvoke(val repository: PlayerViewModel, val request: ResumeTarget) {
    suspend operator fun invoke() {
        repository.watchEvents.emit(request)
    }
}
