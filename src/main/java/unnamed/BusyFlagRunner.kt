/*
 * Runs an operation with isSending raised, and clears it even when the operation throws.
 */
package unnamed

private suspend fun BusyFlagHolder.runBusy(
    operation: suspend (SendScope) -> Unit,
    scope: SendScope,
) {
    isSending.value = true
    try {
        operation(scope)
    } finally {
        isSending.value = false
    }
}
