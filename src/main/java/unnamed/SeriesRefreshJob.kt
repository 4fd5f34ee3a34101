/*
 * Handles one pointer event for tap detection: it awaits the next snapshot, updates the tap count
 * kept in the shared wave state, then routes the event. When dRevert holds, bits 0x21 are set and
 * no change is consumed, handleRelease takes it; when dRevert is false, count 1 goes to
 * handleSingleTap and larger counts to handleRepeatedTap; otherwise nothing is done.
 */
package unnamed

private suspend fun seriesRefreshJob(
    downstream: PointerAwaitScope,
    owner: TapHandler,
    wave: PointerEventSnapshot,
    policy: RenameMode,
) {
    val fresh = awaitSnapshot(downstream)
    val previous = wave.previous as PointerChange?
    val wave2 = fresh.items[0] as PointerChange
    if (previous != null) {
        val settings = wave.settings as TapSettings
        // The count grows only when the new change comes within the window and lies within the
        // slop of the previous one, e.g. 2 becomes 3; otherwise it restarts at 1.
        if (wave2.time - previous.time < settings.window()) {
            val slop = touchSlop(settings, previous.value)
            if ((previous.duration - wave2.duration).getDistance() < slop) {
                wave.count++
            } else {
                wave.count = 1
            }
        } else {
            wave.count = 1
        }
    } else {
        wave.count = 1
    }
    // Stored so the next call compares against this change.
    wave.previous = wave2
    val isAfterFirstFling = dRevert(fresh)
    if (isAfterFirstFling && (fresh.buttons and 0x21) != 0) {
        if (fresh.items.none { (it as PointerChange).isConsumed() }) {
            handleRelease(downstream, owner, wave, fresh)
            return
        }
    }

    if (!isAfterFirstFling) {
        val burst = wave.count
        if (burst == 1) {
            handleSingleTap(downstream, policy, fresh)
        } else {
            handleRepeatedTap(downstream, policy, fresh, burst)
        }
    }
}
