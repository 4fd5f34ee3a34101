package unnamed

import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import kotlinx.coroutines.launch
import unnamed.SourceKindSet as Overlay

/**
 * The live player's OK key for the layer that has the remote's attention ([zone]): PlayerActionTask's
 * kind 2 (the live keys) on this version's view model. On the picture it brings up the on-screen
 * display; there it shows the display's actions, then runs the focused one ([OsdAction]); in the
 * channel list it plays the focused channel; in a sheet it applies the focused row and goes back to
 * the display; on a paused picture it resumes; in the search and "also on" panels it plays the
 * chosen channel. The key is always taken. (The first commit's restart of a failed stream on OK,
 * RetryPlaybackCoroutine, is in no file.)
 */
class LiveSelectKey(
    private val zone: Overlay,
    private val viewModel: CacheStore2,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (zone) {
            Overlay.Osd -> osd()
            Overlay.Channels -> playFocusedChannel()
            Overlay.Sheet -> applySheet()
            Overlay.Paused -> viewModel.resumeLive()
            Overlay.Search, Overlay.AlsoOn -> playChosen()
            Overlay.Live -> viewModel.updateState { it.copy(overlay = Overlay.Osd, osdIndex = 0, osdControls = false) }
            else -> Unit
        }
        return true
    }

    private fun current(): GuideContent? = viewModel.state.value as? GuideContent

    /** With the actions hidden they show, focused on the first; otherwise the focused action runs. */
    private fun osd() {
        val content = current() ?: return
        if (!content.osdControls) {
            viewModel.updateState { GuideStateMapping(5).invoke(it) as LiveUiState }
            return
        }
        when (OsdAction.entries[content.osdIndex.coerceIn(0, OsdAction.entries.size - 1)]) {
            OsdAction.Channels -> viewModel.openChannels()
            OsdAction.Search -> viewModel.openSearch()
            OsdAction.AlsoOn -> viewModel.openAlsoOn()
            OsdAction.Audio -> viewModel.openSheet(SettingCategory.Audio)
            OsdAction.Subtitles -> viewModel.openSheet(SettingCategory.Subtitles)
            OsdAction.Aspect -> viewModel.openSheet(SettingCategory.Aspect)
            OsdAction.Sleep -> viewModel.openSheet(SettingCategory.Sleep)
            OsdAction.StreamInfo -> viewModel.updateState { it.copy(overlay = Overlay.StreamInfo) }
            OsdAction.Pause -> {
                // Pausing an already paused picture does nothing.
                if (content.zone != Overlay.Paused) {
                    viewModel.controller.pause()
                    viewModel.updateState { it.copy(overlay = Overlay.Paused, pausedAt = System.currentTimeMillis()) }
                }
            }
            OsdAction.Favourite -> {
                val channel = content.currentChannel() ?: return
                val favourite = content.favouriteKeys.contains(channelKey(channel))
                viewModel.viewModelScope.launch { ToggleFavouriteAction(favourite, viewModel, channel).invoke() }
            }
        }
    }

    private fun playFocusedChannel() {
        viewModel.cancelChannelJob()
        val content = current() ?: return
        val index = content.channelFocus
        // A focus outside the list plays nothing.
        if (index < 0 || index >= content.channels.size) return
        viewModel.updateState { it.copy(overlay = Overlay.Live) }
        viewModel.selectChannel(index, false)
    }

    /** The sheet's focused row: an audio track, "Off" or a subtitle track, an aspect mode, a sleep time. */
    private fun applySheet() {
        val content = current() ?: return
        val row = content.sheetFocus
        val controller = viewModel.controller
        when (content.sheetTab) {
            SettingCategory.Audio -> viewModel.audioTracks().getOrNull(row)?.let {
                controller.selectTrack(it.id)
                viewModel.showToast("Audio \u00b7 " + it.label)
            }
            SettingCategory.Subtitles -> if (row == 0) {
                if (controller.currentSession() != null) {
                    val player = controller.player()
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()
                }
                viewModel.showToast("Subtitles \u00b7 Off")
            } else {
                // Row 0 is "Off", so row n is subtitle track n - 1.
                viewModel.subtitleTracks().getOrNull(row - 1)?.let {
                    controller.selectTrack(it.id)
                    viewModel.showToast("Subtitles \u00b7 " + it.label)
                }
            }
            SettingCategory.Aspect -> {
                val mode = AspectMode.values()[row.coerceIn(0, AspectMode.values().size - 1)]
                viewModel.updateState { it.copy(resizeMode = mode) }
                viewModel.showToast("Aspect \u00b7 " + mode.label)
            }
            SettingCategory.Sleep -> viewModel.setSleepTimer(SLEEP_OPTIONS[row.coerceIn(0, SLEEP_OPTIONS.size - 1)])
            null -> Unit
        }
        viewModel.closeSheet()
    }

    /**
     * The search or "also on" panel's chosen channel plays: picked in the list it is in, unless it
     * is the one playing. Nothing is chosen while the panel loads or on the panel's header.
     */
    private fun playChosen() {
        viewModel.cancelChannelJob()
        val content = current() ?: return
        val chosen: CatalogKey? = if (content.zone == Overlay.Search) {
            content.search?.takeIf { !it.loading }?.let { it.entries.getOrNull(it.selected)?.channel }
        } else {
            content.alsoOn?.takeIf { !it.loading }?.let { (it.entries.getOrNull(it.selected) as AlsoOnEntry?)?.channel }
        }
        if (chosen == null) return
        viewModel.cancelZapJob()
        val playing = content.currentChannel()
        if (playing != null && channelKey(playing) == channelKey(chosen)) return
        // A channel outside the list is loaded first in the first commit (TuneToChannelCoroutine,
        // in no file); from the guide every enabled source's channels are in the list.
        val index = content.channels.indexOfFirst { channelKey(it as CatalogKey) == channelKey(chosen) }
        if (index >= 0) {
            viewModel.selectChannel(index, false)
        }
    }
}
