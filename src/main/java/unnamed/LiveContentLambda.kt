package unnamed

import com.dordavan.feature.player.tv.TvLivePlayerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The live player activity's content (kind 2, the only kind the activity builds): the screen
 * state of its [CacheStore2] as the screen shows it, that is the channel playing with its number,
 * the programme airing now and the next one, the layer that has the remote's attention with what
 * it lists (the on-screen display's actions, the channel list, a sheet's rows, the search and "also
 * on" panels, the focused row marked "selected"), and over it a reconnect in progress, the zap
 * banner and a toast. Before the channels are loaded it shows that they are loading, and when
 * there is nothing to play it says so. The whole screen is one focused box whose key handler
 * ([PlayerKeyHandler]) takes the remote's keys, as the player's root box does. When the sleep
 * timer runs out, live playback stops and the player closes (the screen's sleep-expiry effect).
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
        // The player's screen watches the sleep timer itself (the root composable's sleep-expiry
        // effect): the main activity's expiry collector stops its own LivePlaybackController, not
        // this view model's player.
        val onSleepExpired: suspend CoroutineScope.() -> Unit = {
            viewModel.sleepTimer.expiredEvents.collect {
                viewModel.playerController.release()
                activity.finish()
            }
        }
        Effects.launchedEffect(composer, onSleepExpired, viewModel)
        val zone = (state as? GuideContent)?.zone ?: SourceKindSet.Live
        val root = SemanticsModifiers.focusable(true).then(SemanticsModifiers.onKey(PlayerKeyHandler(zone, viewModel)))
        UiNodes.container(composer, "player", root, null, { inner: Composer, _: Int ->
            when (state) {
                is GuideContent -> {
                    val channel = state.currentChannel()
                    UiNodes.text(inner, "channel", if (channel == null) "" else channelLine(channel, state.showChannelNumbers), null)
                    UiNodes.text(inner, "now", state.now?.let { "Now: " + it.title } ?: "No programme information", null)
                    state.next?.let { UiNodes.text(inner, "next", "Next: " + it.title, null) }
                    UiNodes.text(inner, "layer", state.zone.name, null)
                    layer(inner, state, viewModel)
                }
                EmptyState.INSTANCE -> UiNodes.text(inner, "status", "No channels to play", null)
                else -> UiNodes.text(inner, "status", "Loading channels", null)
            }
            if (retry != null) {
                val line = if (retry.phase == ReconnectPhase.Failed) {
                    "Could not play " + retry.channelTitle + (retry.message?.let { ": $it" } ?: "")
                } else {
                    "Reconnecting to " + retry.channelTitle + " (" + retry.attempt + " of " + retry.maxAttempts + ")"
                }
                UiNodes.text(inner, "reconnect", line, null)
            }
            if (zapChannel != null) {
                UiNodes.text(inner, "zap", zapChannel.item.title, null)
            }
            if (toast != null) {
                UiNodes.text(inner, "toast", toast, null)
            }
        })
    }

    /** What the layer in front lists, its focused row marked "selected". */
    private fun layer(composer: Composer, state: GuideContent, viewModel: CacheStore2) {
        composer.startReplaceGroup(state.zone.ordinal)
        when (state.zone) {
            SourceKindSet.Osd -> if (state.osdControls) {
                rows(composer, OsdAction.entries.map { it.label }, state.osdIndex)
            }
            SourceKindSet.Channels -> rows(composer, state.channels.map { channel ->
                channel as CatalogKey
                val now = state.nowByChannel[channelKey(channel)] as EpgProgramme?
                channelLine(channel, state.showChannelNumbers) + (now?.let { " \u00b7 " + it.title } ?: "")
            }, state.channelFocus)
            SourceKindSet.Sheet -> {
                val labels = when (state.sheetTab) {
                    SettingCategory.Audio -> viewModel.audioTracks().map { it.label }
                    SettingCategory.Subtitles -> listOf("Off") + viewModel.subtitleTracks().map { it.label }
                    SettingCategory.Aspect -> AspectMode.values().map { it.label }
                    SettingCategory.Sleep -> SLEEP_OPTIONS.map { if (it == 0) "Off" else "$it min" }
                    null -> emptyList()
                }
                state.sheetTab?.let { UiNodes.text(composer, "sheet", it.name, null) }
                rows(composer, labels, state.sheetFocus)
            }
            SourceKindSet.Search -> state.search?.let { search ->
                rows(composer, search.entries.map { it.name + " \u00b7 " + it.providerName + (it.now?.let { now -> " \u00b7 " + now.title } ?: "") }, search.selected)
            }
            SourceKindSet.AlsoOn -> state.alsoOn?.let { alsoOn ->
                UiNodes.text(composer, "header", "Also on: " + alsoOn.searchQuery, null)
                rows(composer, alsoOn.entries.map { (it as AlsoOnEntry).channel.item.title + " \u00b7 " + it.sourceName }, alsoOn.selected)
            }
            else -> Unit
        }
        composer.end(false)
    }

    private fun rows(composer: Composer, labels: List<String>, selected: Int) {
        labels.forEachIndexed { index, label ->
            composer.startMovableGroup(0x726f77, index)
            UiNodes.text(composer, if (index == selected) "selected" else "row", label, null)
            composer.end(false)
        }
    }

    private fun channelLine(channel: CatalogKey, showNumber: Boolean): String {
        val number = channel.number
        return if (showNumber && number != null) "$number  ${channel.item.title}" else channel.item.title
    }
}
