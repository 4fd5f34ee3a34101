package unnamed

/**
 * One pending piece of guide-logo work that the EPG sync manager tracks: while any token is
 * pending the logo sync stays open. A token gets a sequence number when its work starts, so that a
 * later successful prune of stale logos drops it; closing it removes it and lets the sync finish.
 */
class SourceToken(
    private val manager: EpgSyncManager,
    val requestId: Long,
    var state: SourceTokenState,
    /** What the work covers; closing the token works out the logos that guide gives again. */
    val scope: LogoScope? = null,
) : GuideLogoSession {
    /** The order in which the token's work started among the manager's prunes; null until then. */
    var sequenceNumber: Long? = null

    /** Marks the token's work as started (a prune from here on counts as covering it). */
    suspend fun start() {
        if (state != SourceTokenState.INITIAL) return
        state = SourceTokenState.STARTED
        manager.assignSequenceNumber(this)
    }

    /** Prunes the stale guide logos; a started token is dropped by it. */
    override suspend fun pruneStaleEntries(): Boolean = manager.pruneStaleEntries()

    /** Ends the token; closing it twice does nothing more. */
    suspend fun close() {
        if (state == SourceTokenState.CLOSED) return
        state = SourceTokenState.CLOSED
        manager.closeToken(this)
    }
}

/** Where a [SourceToken] is: made, its work started, or closed. */
enum class SourceTokenState { INITIAL, STARTED, CLOSED }
