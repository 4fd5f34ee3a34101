/*
 * Recomposition callback for the details screen: it holds every argument
 * DetailsContent.DetailsScreen needs, together with three change masks, and invoke calls that
 * screen again with the composer it receives.
 */
package unnamed;

public final class FrameContentRenderer implements Function2 {
    public final MediaDetailsState state;
    public final boolean enabled;
    public final FocusHandle focusHandle;
    public final Clock2 onBack;
    public final Function1 onSelect;
    public final Clock2 onRetry;
    public final Clock2 onDismiss;
    public final Function2 header;
    public final Function3 itemContent;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onAction;
    public final Clock2 onPlay;
    public final Clock2 onTrailer;
    public final Function1 onFocus;
    public final Function1 onToggle;
    public final Function1 onShare;
    public final Function1 onEpisode;
    public final Function1 onSeason;
    public final Clock2 onMore;
    public final DetailsUiState uiState;
    /**
     * The three masks come from the original call; each is converted before it is passed back as
     * the last three arguments of DetailsScreen.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public FrameContentRenderer(MediaDetailsState state, boolean enabled, FocusHandle focusHandle, Clock2 onBack, Function1 onSelect, Clock2 onRetry, Clock2 onDismiss, Function2 header, Function3 itemContent, Function1 onOpen, Function1 onClose, Function1 onAction, Clock2 onPlay, Clock2 onTrailer, Function1 onFocus, Function1 onToggle, Function1 onShare, Function1 onEpisode, Function1 onSeason, Clock2 onMore, DetailsUiState uiState, int changed, int changed1, int changed2) {
        this.state = state;
        this.enabled = enabled;
        this.focusHandle = focusHandle;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.header = header;
        this.itemContent = itemContent;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onPlay = onPlay;
        this.onTrailer = onTrailer;
        this.onFocus = onFocus;
        this.onToggle = onToggle;
        this.onShare = onShare;
        this.onEpisode = onEpisode;
        this.onSeason = onSeason;
        this.onMore = onMore;
        this.uiState = uiState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).intValue();
        // Only the first mask gets its lowest bit set before conversion. For example, a stored
        // value of 4 is converted as 5, while the other two masks are converted exactly as stored.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
        int flags2 = ComposerUtils.updateChangedFlags(this.changed2);
        // Argument order must match DetailsScreen exactly, because all callbacks share only the
        // Function1, Function2, Function3 and Clock2 types and a swap would still compile.
        DetailsContent.DetailsScreen(this.state, this.enabled, this.focusHandle, this.onBack, this.onSelect, this.onRetry, this.onDismiss, this.header, this.itemContent, this.onOpen, this.onClose, this.onAction, this.onPlay, this.onTrailer, this.onFocus, this.onToggle, this.onShare, this.onEpisode, this.onSeason, this.onMore, this.uiState, composer, flags, flags1, flags2);
        return Unit.INSTANCE;
    }
}
