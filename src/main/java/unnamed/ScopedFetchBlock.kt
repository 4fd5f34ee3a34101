/*
 * Follows one pointer gesture as a suspend extension on Vr1. It takes the first down and starts
 * press handling in pressScope, then waits for a release or a long press. When a double-tap
 * handler exists, it also waits for a second down. Every reset of pressScope is launched
 * undispatched, and later onPress, release and cancel work is passed to e together with that reset
 * job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Handles one press gesture: press, long press, single tap and double tap.
internal class ImportFetchGate(
    private val scope: CoroutineScope,
    private val onPress: suspend eX0.(eK0) -> Unit,
    private val onLongPress: ((eK0) -> Unit)?,
    private val onDoubleTap: ((eK0) -> Unit)?,
    private val onTap: ((eK0) -> Unit)?,
    private val pressScope: eX0
) {
    suspend fun Vr1.receiver() {
        val down = c()
        down.a()
        // Undispatched, so the reset begins at once, before any onPress or release work is queued
        // against resetJob.
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
        if (onPress !== a) {
            scope.e(resetJob) { onPress(pressScope, down.c) }
        }

        val up: RV0?
        if (onLongPress != null) {
            // With a long-press handler there are three outcomes: qr0 fires the long press and
            // ends the gesture, pr0 carries the release, and or0 means no release.
            when (val result = f(LV0.Main)) {
                qr0 -> {
                    onLongPress.invoke(down.c)
                    a()
                    scope.e(resetJob) { pressScope.release() }
                    return
                }
                is pr0 -> up = result.a
                is or0 -> up = null
            }
        } else {
            up = g(LV0.Main)
        }

        // With no release the press state is cancelled and the gesture ends without a tap.
        val releaseJob = if (up == null) {
            scope.e(resetJob) { pressScope.cancel() }
        } else {
            up.a()
            scope.e(resetJob) { pressScope.release() }
        }
        if (up == null) {
            return
        }
        // Without a double-tap handler there is no reason to wait for a second press, so the tap
        // fires immediately.
        if (onDoubleTap == null) {
            onTap?.invoke(up.c)
            return
        }

        // Wait for a second press within the double tap timeout.
        val secondDown = o(g().b()) { awaitSecondDown(up) }
        if (secondDown == null) {
            onTap?.invoke(up.c)
            return
        }

        // Waits for the first press's release or cancel job to finish so that press state is not
        // reset while it is still being released.
        val secondResetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            releaseJob.join()
            pressScope.reset()
        }
        if (onPress !== a) {
            scope.e(secondResetJob) { onPress(pressScope, secondDown.c) }
        }

        val secondUp: RV0?
        if (onLongPress != null) {
            when (val result = f(LV0.Main)) {
                qr0 -> {
                    onLongPress.invoke(secondDown.c)
                    a()
                    scope.e(secondResetJob) { pressScope.release() }
                    return
                }
                is pr0 -> secondUp = result.a
                is or0 -> secondUp = null
            }
        } else {
            secondUp = g(LV0.Main)
        }

        // Only a released second press counts as a double tap. A cancelled one falls back to
        // reporting the first press as a single tap.
        if (secondUp != null) {
            secondUp.a()
            scope.e(secondResetJob) { pressScope.release() }
            onDoubleTap.invoke(secondUp.c)
        } else {
            scope.e(secondResetJob) { pressScope.cancel() }
            onTap?.invoke(up.c)
        }
    }
}
