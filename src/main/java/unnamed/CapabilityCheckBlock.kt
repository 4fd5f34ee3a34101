package unnamed

/**
 * Whether an MDBList capability ("scrobble_playback", "send_watched_changes" ...) is switched on:
 * the MDBList writer's gate (binding 173), the same block as [CapabilityBlock] and
 * [SenderCapabilityBlock]. MdbListSink asks it through [send]. The completion slot of the compiled
 * block stays unused.
 */
class CapabilityCheckBlock(
    private val capabilities: Capabilities,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (String) -> Boolean {
    override suspend fun invoke(key: String): Boolean = capabilities.hasKey(key)

    /** [invoke] under the name the MDBList writer calls it by. */
    suspend fun send(key: String): Boolean = invoke(key)
}
