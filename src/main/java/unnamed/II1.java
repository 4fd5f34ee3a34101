/*
 * Keeps the arguments SeriesDetailsSection was composed with, together with its three change
 * masks, so that g can run the section again with the same values. The composer is the only new
 * input on each run; g casts it and passes it through, and it ignores its second argument.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;
import java.util.Map;

/**
 * Recomposes {@link DetailsContent#SeriesDetailsSection} with the arguments it was composed with (its restart
 * scope's block).
 */
public final class II1 implements Z20 {
    /**
     * Each argument is held in the same order that SeriesDetailsSection takes it. The fields are
     * final, so every restart passes identical values.
     */
    private final MediaItem item;
    private final List seasons;
    private final Map seasonEpisodes;
    private final MediaItem selectedEpisode;
    private final MediaDetailsState state;
    private final O00 primaryFocusRequester;
    private final U20 onPickStream;
    private final V20 onPlay;
    private final U20 onWatchlistToggle;
    private final U20 onTrailerClick;
    private final Z20 onSeriesWatch;
    private final a30 onSeriesPickStream;
    private final V20 onEpisodeSelected;
    private final V20 onEpisodeLongPress;
    private final U20 onMarkSeriesWatched;
    private final U20 onResetSeriesProgress;
    private final V20 episodeMarkActionFor;
    private final V20 episodeMarkLabelFor;
    private final V20 onMarkEpisodeWatched;
    private final V20 onMarkEpisodeUnwatched;
    private final V20 onRestartFromBeginning;
    private final U20 onPrimaryInertClick;
    private final PlaybackStart resumeState;
    /**
     * These are the three change masks the section received. They are replayed on every restart
     * instead of being taken from g's changedArg.
     */
    private final int changed;
    private final int changed1;
    private final int changed2;

    /**
     * The parameters follow SeriesDetailsSection's own order, with the composer left out and the
     * masks at the end. Several share a type (the U20 and V20 callbacks), so swapping two of them
     * would still compile but would hand the wrong callback to the section.
     */
    public II1(MediaItem item, List seasons, Map seasonEpisodes, MediaItem selectedEpisode, MediaDetailsState state, O00 primaryFocusRequester, U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick, Z20 onSeriesWatch, a30 onSeriesPickStream, V20 onEpisodeSelected, V20 onEpisodeLongPress, U20 onMarkSeriesWatched, U20 onResetSeriesProgress, V20 episodeMarkActionFor, V20 episodeMarkLabelFor, V20 onMarkEpisodeWatched, V20 onMarkEpisodeUnwatched, V20 onRestartFromBeginning, U20 onPrimaryInertClick, PlaybackStart resumeState, int changed, int changed1, int changed2) {
        this.item = item;
        this.seasons = seasons;
        this.seasonEpisodes = seasonEpisodes;
        this.selectedEpisode = selectedEpisode;
        this.state = state;
        this.primaryFocusRequester = primaryFocusRequester;
        this.onPickStream = onPickStream;
        this.onPlay = onPlay;
        this.onWatchlistToggle = onWatchlistToggle;
        this.onTrailerClick = onTrailerClick;
        this.onSeriesWatch = onSeriesWatch;
        this.onSeriesPickStream = onSeriesPickStream;
        this.onEpisodeSelected = onEpisodeSelected;
        this.onEpisodeLongPress = onEpisodeLongPress;
        this.onMarkSeriesWatched = onMarkSeriesWatched;
        this.onResetSeriesProgress = onResetSeriesProgress;
        this.episodeMarkActionFor = episodeMarkActionFor;
        this.episodeMarkLabelFor = episodeMarkLabelFor;
        this.onMarkEpisodeWatched = onMarkEpisodeWatched;
        this.onMarkEpisodeUnwatched = onMarkEpisodeUnwatched;
        this.onRestartFromBeginning = onRestartFromBeginning;
        this.onPrimaryInertClick = onPrimaryInertClick;
        this.resumeState = resumeState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        // The composer has to be an Xy; any other type makes the cast throw ClassCastException
        // before the section runs.
        Xy composer = (Xy) composerArg;
        // The lowest bit is set on the first mask only, before it goes through kj0.G. The other
        // two masks go through kj0.G exactly as they were stored.
        DetailsContent.SeriesDetailsSection(item, seasons, seasonEpisodes, selectedEpisode, state,
                primaryFocusRequester, onPickStream, onPlay, onWatchlistToggle, onTrailerClick, onSeriesWatch,
                onSeriesPickStream, onEpisodeSelected, onEpisodeLongPress, onMarkSeriesWatched, onResetSeriesProgress,
                episodeMarkActionFor, episodeMarkLabelFor, onMarkEpisodeWatched, onMarkEpisodeUnwatched,
                onRestartFromBeginning, onPrimaryInertClick, resumeState, composer, kj0.G(changed | 1),
                kj0.G(changed1), kj0.G(changed2));
        // The block's result is NW1.a whatever the section did.
        return NW1.a;
    }
}
