package unnamed

import com.dordavan.feature.player.tv.TvLivePlayerActivity

/**
 * The live player activity's content (kind 2, the only kind the activity builds): the screen
 * state of its [CacheStore2] as the screen shows it, that is the channel playing with its number,
 * the programme airing now and the next one, the layer that has the remote's attention, and over
 * it a reconnect in progress, the zap banner and a toast. Before the channels are loaded it shows
 * that they are loading, and when there is nothing to play it says so.
 */
class LiveContentLambda(
    private val activity: TvLivePlayerActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val viewModel = activity.playerViewModel.value as CacheStore2
        val state = FlowStates.collect(viewModel.state, composer).value
        val retry = FlowStates.collect(viewModel.retry, composer).value as LiveReconnect?
        val zapChannel = FlowStates.collect(viewModel.zapChannel, composer).value as CatalogKey?
        val toast = FlowStates.collect(viewModel.toast, composer).value as String?
        when (state) {
            is GuideContent -> {
                val channel = state.currentChannel()
                UiNodes.text(composer, "channel", if (channel == null) "" else channelLine(channel, state.showChannelNumbers), null)
                UiNodes.text(composer, "now", state.now?.let { "Now: " + it.title } ?: "No programme information", null)
                state.next?.let { UiNodes.text(composer, "next", "Next: " + it.title, null) }
                UiNodes.text(composer, "layer", state.zone.name, null)
            }
            EmptyState.INSTANCE -> UiNodes.text(composer, "status", "No channels to play", null)
            else -> UiNodes.text(composer, "status", "Loading channels", null)
        }
        if (retry != null) {
            val line = if (retry.phase == ReconnectPhase.Failed) {
                "Could not play " + retry.channelTitle + (retry.message?.let { ": $it" } ?: "")
            } else {
                "Reconnecting to " + retry.channelTitle + " (" + retry.attempt + " of " + retry.maxAttempts + ")"
            }
            UiNodes.text(composer, "reconnect", line, null)
        }
        if (zapChannel != null) {
            UiNodes.text(composer, "zap", zapChannel.item.title, null)
        }
        if (toast != null) {
            UiNodes.text(composer, "toast", toast, null)
        }
    }

    private fun channelLine(channel: CatalogKey, showNumber: Boolean): String {
        val number = channel.number
        return if (showNumber && number != null) "$number  ${channel.item.title}" else channel.item.title
    }
}
