package unnamed

/**
 * Probes [liveItemId], reloads the guide and moves the selection onto that item's row.
 */
internal class ActiveItemSync(
    private val owner: LiveGuideViewModel,
    private val liveItemId: LiveItemId,
) {
    suspend fun run() {
        owner.probe(liveItemId)
        owner.reloadGuideNow().join()
        // If the reloaded state is not a guide, the selection is left as it is.
        val current = owner._state.value as? GuideState ?: return
        val index = current.rows.indexOfFirst { LiveItemId.from(it.channel.id) == liveItemId }
        // Nothing moves when no row matches the item or it is already selected.
        if (index >= 0 && index != current.channelIndex) {
            owner.selectGuideIndex(current, index)
        }
    }
}
