/*
 * Captures the arguments of one MovieDetailsSection call in final fields at construction; each
 * call to g replays them unchanged with the composer it is given, and g never reads its changedArg
 * argument.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Recomposes {@link DetailsContent#MovieDetailsSection} with the arguments it was composed with (its restart
 * scope's block). The kind is the merged class's number for this body; the details screen has only this one.
 */
public final class CI1 implements Z20 {
    private final MediaItem item;
    private final MediaItem selectedEpisode;
    private final MediaDetailsState state;
    private final O00 primaryFocusRequester;
    private final U20 onPickStream;
    private final V20 onPlay;
    private final U20 onWatchlistToggle;
    private final U20 onTrailerClick;
    private final Z20 onSeriesWatch;
    private final V20 onSelectRelated;
    private final V20 onRestartFromBeginning;
    private final U20 onPrimaryInertClick;
    private final PlaybackStart resumeState;
    private final boolean isRailLayout;
    /**
     * changed and changed1 are the two flag words of the original call; only changed is altered on
     * replay, with its lowest bit set (6 becomes 7, 7 stays 7).
     */
    private final int changed;
    private final int changed1;
    /**
     * Stored for the merged class, but g never reads it, so every instance runs the same body.
     */
    private final int kind;

    public CI1(MediaItem item, MediaItem selectedEpisode, MediaDetailsState state, O00 primaryFocusRequester, U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick, Z20 onSeriesWatch, V20 onSelectRelated, V20 onRestartFromBeginning, U20 onPrimaryInertClick, PlaybackStart resumeState, boolean isRailLayout, int changed, int changed1, int kind) {
        this.item = item;
        this.selectedEpisode = selectedEpisode;
        this.state = state;
        this.primaryFocusRequester = primaryFocusRequester;
        this.onPickStream = onPickStream;
        this.onPlay = onPlay;
        this.onWatchlistToggle = onWatchlistToggle;
        this.onTrailerClick = onTrailerClick;
        this.onSeriesWatch = onSeriesWatch;
        this.onSelectRelated = onSelectRelated;
        this.onRestartFromBeginning = onRestartFromBeginning;
        this.onPrimaryInertClick = onPrimaryInertClick;
        this.resumeState = resumeState;
        this.isRailLayout = isRailLayout;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        // A composerArg that is not an Xy makes this cast throw ClassCastException before anything
        // is composed.
        Xy composer = (Xy) composerArg;
        // Arguments go in MovieDetailsSection's parameter order, so adding or reordering a field
        // needs the same change here and in the constructor.
        DetailsContent.MovieDetailsSection(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                onWatchlistToggle, onTrailerClick, onSeriesWatch, onSelectRelated, onRestartFromBeginning,
                onPrimaryInertClick, resumeState, isRailLayout, composer, kj0.G(changed | 1), kj0.G(changed1));
        return NW1.a;
    }
}
