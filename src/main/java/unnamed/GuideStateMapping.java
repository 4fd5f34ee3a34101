package unnamed;

/**
 * The live player's state steps that the player's actions hand to its state holder (GuideContent in,
 * GuideContent out); kind picks the step. Each returns the same instance when nothing changes.
 * <ul>
 * <li>0: the open search panel shows its hint and focuses its field;</li>
 * <li>1: back to the Live zone: the on-screen controls hidden, the search and "also on" panels
 * closed;</li>
 * <li>4: a search panel with a query lets its field go and selects the first result;</li>
 * <li>5: in the on-screen display with its controls hidden, shows them with the first one
 * focused;</li>
 * <li>7: the open search panel starts loading.</li>
 * </ul>
 * (The masks keep every field whose bit is set: GuideContent's and SearchPanelState's copy.)
 * These are MappingFunction's kinds of the same numbers, on their own (CloseAction builds kind 0,
 * TvActionLambda kind 4, ActionDispatcher kind 5; in the build the live keys, LiveArrowKeys and
 * LiveSelectKey, build kind 5): that merged class also holds kinds of the
 * guide's rows and of Compose's drawing, which are not in the build. Kind 6 (the "also on" panel)
 * needs a copy of ChannelDetailState by fields the build's class does not have. Other kinds throw.
 */
public final class GuideStateMapping implements Function1 {
    public final int kind;

    public GuideStateMapping(int kind) {
        if (kind != 0 && kind != 1 && kind != 4 && kind != 5 && kind != 7) {
            throw new IllegalArgumentException("GuideStateMapping kind " + kind + " is not written");
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        GuideContent content = (GuideContent) input;
        switch (this.kind) {
            case 0: {
                if (content.search == null) {
                    return content;
                }
                SearchPanelState search = SearchPanelState.copy(content.search, null, true, true, 0, null, false, 0, 0, false, false, null, false, 4089);
                return GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, search, null, 0L, 1835007);
            }
            case 1:
                if (content.zone == SourceKindSet.Live) {
                    return content;
                }
                return GuideContent.copy(content, null, 0, SourceKindSet.Live, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 1310699);
            case 4: {
                if (content.search == null || content.search.query.isEmpty()) {
                    return content;
                }
                SearchPanelState search = SearchPanelState.copy(content.search, null, false, false, 0, null, false, 0, 0, false, false, null, false, 4081);
                return GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, search, null, 0L, 1835007);
            }
            case 5:
                return content.zone == SourceKindSet.Osd && !content.osdControls
                        ? GuideContent.copy(content, null, 0, null, 0, true, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097127)
                        : content;
            default: {
                if (content.search == null) {
                    return content;
                }
                SearchPanelState search = SearchPanelState.copy(content.search, null, false, false, 0, null, false, 0, 0, true, false, null, false, 3839);
                return GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, search, null, 0L, 1835007);
            }
        }
    }
}
