package unnamed

import kotlin.coroutines.Continuation

/**
 * The MDBList writers' gate: whether MDBList is, right now, the connection that watch sync is
 * routed to. The connections modules build it over the router ([ConnectionsTracker]) behind a lazy
 * handle, so building a writer does not build the router; the router is resolved on the first ask.
 * The outbox (kind 0), the sender (kind 1) and the scrobble sink (kind 2) each get their own; all
 * three ask the same question. The completion slot is the compiled block's and stays unused.
 */
class SyncCoroutine(
    private val router: Provider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) {
    suspend operator fun invoke(): Boolean =
        (router.get() as ConnectionsTracker).isCurrentRoute(AuthState2.MDBLIST)
}
