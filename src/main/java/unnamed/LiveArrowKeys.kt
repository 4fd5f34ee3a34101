package unnamed

import unnamed.SourceKindSet as Overlay

/**
 * The live player's arrow keys for the layer that has the remote's attention ([zone]):
 * ActionDispatcher's four modes ([mode] 0 up, 1 down, 2 left, 3 right) on this version's view
 * model. Up and down zap on the picture (up to the next channel, silently while the stream info
 * shows), move the channel list's, the sheet's and the search and "also on" panels' focus, and hide
 * or show the on-screen display's actions; left opens the channel list from the picture, moves
 * along the display's actions, and leaves the other layers; right moves along the actions, leaves
 * the channel list and the search panel, and resumes a paused picture. Every arrow is taken, also
 * where it changes nothing. (The in-player guide's arrows are another version's: ListStateUpdater's
 * kind 0 over its guide span's items, and GuideWindowMapper, which no file holds.)
 */
class LiveArrowKeys(
    private val zone: Overlay,
    private val viewModel: CacheStore2,
    private val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (mode) {
            0 -> vertical(-1)
            1 -> vertical(1)
            2 -> left()
            else -> right()
        }
        return true
    }

    /** Up ([step] -1) or down (1): lists move by [step], channels by the opposite. */
    private fun vertical(step: Int) {
        when (zone) {
            Overlay.Osd -> if (step < 0) {
                // LambdaDispatcher3's kind 28: the actions hide, the display stays.
                viewModel.updateState { if (it.zone == Overlay.Osd && it.osdControls) it.copy(osdControls = false) else it }
            } else {
                viewModel.updateState { GuideStateMapping(5).invoke(it) as LiveUiState }
            }
            Overlay.Channels -> viewModel.updateState { viewModel.shiftChannelFocus(it, step, true) }
            Overlay.Sheet -> viewModel.updateState { sheetStep(it, step) }
            Overlay.StreamInfo -> viewModel.stepChannel(-step, true)
            Overlay.Search, Overlay.AlsoOn -> viewModel.movePanelSelection(step)
            else -> viewModel.stepChannel(-step, false)
        }
    }

    private fun left() {
        when (zone) {
            Overlay.Osd -> viewModel.updateState { osdStep(it, -1) }
            Overlay.Channels -> viewModel.goLive()
            Overlay.Sheet -> viewModel.closeSheet()
            Overlay.StreamInfo -> viewModel.showOverlay()
            Overlay.Paused -> viewModel.resumeLive()
            Overlay.AlsoOn -> viewModel.closeSearch()
            Overlay.Live -> viewModel.openChannels()
            else -> Unit
        }
    }

    private fun right() {
        when (zone) {
            Overlay.Osd -> viewModel.updateState { osdStep(it, 1) }
            Overlay.Channels -> viewModel.goLive()
            Overlay.Search -> viewModel.closeSearch()
            Overlay.Paused -> viewModel.resumeLive()
            else -> Unit
        }
    }

    /** Focus on the display's next ([delta] 1) or previous (-1) action, kept on the row. */
    private fun osdStep(content: GuideContent, delta: Int): GuideContent =
        content.copy(osdIndex = (content.osdIndex + delta).coerceIn(0, OsdAction.entries.size - 1))

    /**
     * ListStateUpdater's kind 1: the open sheet's focus moves by [step] within its rows (the audio
     * tracks; "Off" and the subtitle tracks; the aspect modes; the sleep times).
     */
    private fun sheetStep(content: GuideContent, step: Int): GuideContent {
        val rows = when (content.sheetTab) {
            SettingCategory.Audio -> viewModel.audioTracks().size
            SettingCategory.Subtitles -> viewModel.subtitleTracks().size + 1
            SettingCategory.Aspect -> AspectMode.values().size
            SettingCategory.Sleep -> SLEEP_OPTIONS.size
            null -> 0
        }
        return content.copy(sheetFocus = (content.sheetFocus + step).coerceIn(0, (rows - 1).coerceAtLeast(0)))
    }
}
