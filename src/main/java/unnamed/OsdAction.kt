package unnamed

/**
 * The actions of the live player's on-screen display, in the order its row shows them, each with
 * the label the row shows (ChannelGuideUi.tabLabel's). OK on the row runs the focused one
 * ([LiveSelectKey]); left and right move along it ([LiveArrowKeys]).
 */
enum class OsdAction(@JvmField val label: String) {
    Channels("Channels"),
    Search("Search"),
    AlsoOn("Also on"),
    Audio("Audio"),
    Subtitles("Subtitles"),
    Aspect("Aspect"),
    StreamInfo("Stream info"),
    Favourite("Favourite"),
    Sleep("Sleep"),
    Pause("Pause"),
}
