/*
 * Runs one write request against the MdbList outbox as an add, update or remove call. Add, update
 * and delete share a gate that counts attempts, waits on retries and rejects stale or over-budget
 * writes; Replace skips it and passes a callback instead.
 */
package unnamed

import com.dordavan.core.connections.sync.MdbListQueuedWrite

/** Dispatches the actual outbox mutation for a write request. */
private class WriteDispatcher(
    private val request: WriteRequest,
    private val store: ConnectionState,
    private val session: MdbListOutbox,
    private val queuedWrite: MdbListQueuedWrite,
    private val guard: Guard,
    private val timestamp: Long,
    private val context: SyncContext,
) {
    suspend operator fun invoke(key: String): WriteResult = when (val r = request) {
        is WriteRequest.Add -> dispatchWrite(
            WriteCall {
                MdbListOutbox.addWrite(session, queuedWrite, emptyList(), key)
            },
        )

        is WriteRequest.Update -> {
            // The score is set on the connection state before the gate runs, so it is kept even
            // when the write is rejected.
            store.score = r.score
            dispatchWrite(
                WriteCall {
                    MdbListOutbox.updateWrite(session, queuedWrite, r.routedRequest, key)
                },
            )
        }

        is WriteRequest.Delete -> dispatchWrite(
            WriteCall {
                MdbListOutbox.removeWrite(session, queuedWrite, key)
            },
        )

        is WriteRequest.Replace -> {
            val callback = WriteCallback(guard, session, timestamp, queuedWrite, context)
            MdbListOutbox.removeWrite(session, queuedWrite, key, callback)
        }
    }

    private suspend fun dispatchWrite(call: WriteCall): WriteResult {
        // Post-increment: the first call reads 0 and is not a retry, and every later call on the
        // same guard is one.
        val isRetry = guard.local++ > 0
        if (isRetry) {
            session.pacer.waitForCooldown()
        }
        // If the session's stored value no longer equals the timestamp this dispatcher was built
        // with, the write is reported as invalidated instead of sent.
        if (session.store.get() != timestamp) {
            return WriteResult.Failure(WriteOutcome.Invalidated)
        }
        if (session.requestBudget.isExhausted()) {
            return WriteResult.Failure(WriteOutcome.RetryAfterBackoff)
        }
        if (isRetry && !session.shouldSend(queuedWrite, context)) {
            return WriteResult.Failure(WriteOutcome.Invalidated)
        }
        // Call failures are rewrapped as an Error outcome that carries the original error.
        return when (val result = call()) {
            is WriteResult.Failure -> WriteResult.Failure(WriteOutcome.Error(result.error))
            WriteResult.Success -> WriteResult.Success
            WriteResult.Skipped -> WriteResult.Skipped
        }
    }
}
