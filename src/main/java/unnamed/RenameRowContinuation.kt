package unnamed

import androidx.compose.runtime.withFrameNanos

internal class RenameRowContinuation(
    private val repository: RowEditState,
    private val action: RenameMode,
    private val callback: O00,
) {
    suspend fun invoke() {
        // Both guards must hold; otherwise nothing runs, not even the frame wait.
        if (repository != RowEditActive) return
        if (action != RenameMode.RenameRow) return

        // Wait for the next frame before touching the focus target
        withFrameNanos { }

        // Any exception from the callback is discarded instead of rethrown.
        runCatching {
            O00.a(callback)
        }
    }
}
