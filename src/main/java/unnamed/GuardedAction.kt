/*
 * Runs an action for its owner, calling the owner's completion hook even when the action throws.
 */
package unnamed

internal class GuardedAction(
    private val owner: ProcessTask,
    private val action: Action,
) {
    suspend fun run() {
        try {
            owner.beforeStart?.invoke()
            action.execute(owner)
        } finally {
            owner.onComplete?.invoke()
        }
    }
}
