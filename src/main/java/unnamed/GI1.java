/*
 * Replays DetailsContent.MediaHeader with the same arguments it first received. The constructor
 * stores every argument of that call, including the two change masks. g takes the composer passed
 * at that time and forwards the stored values unchanged. The only exception is that the lowest bit
 * of the first mask is set before it is passed on.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Recomposes {@link DetailsContent#MediaHeader} with the arguments it was composed with (its restart
 * scope's block).
 */
public final class GI1 implements Z20 {
    /**
     * Each field holds one argument of the MediaHeader call, in that call's parameter order; g
     * reads them and never writes them.
     */
    private final MediaItem item;
    private final MediaItem selectedEpisode;
    private final MediaDetailsState state;
    private final O00 primaryFocusRequester;
    private final U20 onPickStream;
    private final V20 onPlay;
    private final U20 onWatchlistToggle;
    private final U20 onTrailerClick;
    private final Z20 onSeriesWatch;
    private final V20 onRestartFromBeginning;
    private final U20 onPrimaryInertClick;
    private final PlaybackStart resumeState;
    private final int maxLines;
    private final RailPhase position;
    /**
     * Change masks from the call being replayed: g passes changed with bit 1 set (6 becomes 7) and
     * changed1 unaltered, both through kj0.G.
     */
    private final int changed;
    private final int changed1;

    public GI1(MediaItem item, MediaItem selectedEpisode, MediaDetailsState state, O00 primaryFocusRequester, U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick, Z20 onSeriesWatch, V20 onRestartFromBeginning, U20 onPrimaryInertClick, PlaybackStart resumeState, int maxLines, RailPhase position, int changed, int changed1) {
        this.item = item;
        this.selectedEpisode = selectedEpisode;
        this.state = state;
        this.primaryFocusRequester = primaryFocusRequester;
        this.onPickStream = onPickStream;
        this.onPlay = onPlay;
        this.onWatchlistToggle = onWatchlistToggle;
        this.onTrailerClick = onTrailerClick;
        this.onSeriesWatch = onSeriesWatch;
        this.onRestartFromBeginning = onRestartFromBeginning;
        this.onPrimaryInertClick = onPrimaryInertClick;
        this.resumeState = resumeState;
        this.maxLines = maxLines;
        this.position = position;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        // The arguments must stay in MediaHeader's parameter order; several share a type (U20,
        // V20), so swapping two would still compile but wire the wrong callback.
        DetailsContent.MediaHeader(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                onWatchlistToggle, onTrailerClick, onSeriesWatch, onRestartFromBeginning, onPrimaryInertClick,
                resumeState, maxLines, position, composer, kj0.G(changed | 1), kj0.G(changed1));
        return NW1.a;
    }
}
