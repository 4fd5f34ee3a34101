package unnamed

/*
 * The connections graph's small compiled blocks that the progress-removal writers take as gates
 * (bindings 248 and 249; ComponentFactory2's nB, pB, qB and bB are the same blocks under their
 * minified names). Each carries the compiled block's completion slot, which stays unused.
 */

/**
 * Whether a connection capability ("import_paused_progress", "send_progress_removals" ...) is
 * switched on: the Trakt progress-removal writer's gate (binding 248).
 */
class CapabilityBlock(
    private val capabilities: Capabilities,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (String) -> Boolean {
    override suspend fun invoke(key: String): Boolean = capabilities.hasKey(key)
}

/** [CapabilityBlock] of the MDBList sender (binding 249), over MDBList's capabilities. */
class SenderCapabilityBlock(
    private val capabilities: Capabilities,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (String) -> Boolean {
    override suspend fun invoke(key: String): Boolean = capabilities.hasKey(key)
}

/**
 * Whether Trakt is, right now, the connection that watch activity is routed to (the Trakt writers'
 * gate). [kind] is the graph's block number: 1 the progress-removal writer, 2 the sync runner; both
 * ask the same question.
 */
class GateCheckBlock(
    private val router: ConnectionsTracker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = router.isCurrentRoute(AuthState2.TRAKT)
}
