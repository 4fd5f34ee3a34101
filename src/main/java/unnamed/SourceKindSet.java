package unnamed;

/**
 * Which layer of the live player has the remote's attention: the picture alone, the on-screen
 * display, the channel list, the settings sheet, the stream info, the programme guide, the paused
 * picture, the channel search, or the "also on" panel (the same channel from other sources).
 * {@link GuideContent#zone} holds it. The order is the callers': the key and back handlers switch
 * on the ordinal (2 channel list, 3 sheet, 5 guide, 6 paused, 7 search, 8 also on).
 * LiveChannelViewModel.kt names it Overlay; PlayerActionTask names it EntryKind.
 */
public enum SourceKindSet {
    Live, Osd, Channels, Sheet, StreamInfo, Guide, Paused, Search, AlsoOn
}
