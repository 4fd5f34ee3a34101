package unnamed;

/**
 * Which layer of the live player has the remote's attention: the picture alone, the on-screen
 * display, the channel list, the programme guide, the channel search, or the "also on" panel
 * (the same channel from other sources). {@link GuideContent#zone} holds it.
 */
public enum SourceKindSet {
    Live, Osd, Channels, Guide, Search, AlsoOn
}
