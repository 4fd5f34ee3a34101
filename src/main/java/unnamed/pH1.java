/*
 * Holds every argument DetailsRoute was composed with (its eight callbacks, the rail layout flag,
 * the view model and the caller's changed bits) so the composition runtime can run the route again
 * through g without the parent recomposing. The values are fixed when the object is built, so each
 * rerun passes the same ones.
 */
package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * Recomposes {@link DetailsContent#DetailsRoute} with the arguments it was composed with (its restart
 * scope's block).
 */
public final class pH1 implements Z20 {
    private final a30 onPickStream;
    private final Z20 onPlay;
    private final U20 onClose;
    private final Z20 onSeriesWatch;
    private final a30 onSeriesPickStream;
    private final V20 onSelectRelated;
    private final V20 onEpisodeSelected;
    private final V20 onEpisodeLongPress;
    private final boolean isRailLayout;
    private final TvDetailsViewModel viewModel;
    private final int changed;

    public pH1(a30 onPickStream, Z20 onPlay, U20 onClose, Z20 onSeriesWatch, a30 onSeriesPickStream, V20 onSelectRelated, V20 onEpisodeSelected, V20 onEpisodeLongPress, boolean isRailLayout, TvDetailsViewModel viewModel, int changed) {
        this.onPickStream = onPickStream;
        this.onPlay = onPlay;
        this.onClose = onClose;
        this.onSeriesWatch = onSeriesWatch;
        this.onSeriesPickStream = onSeriesPickStream;
        this.onSelectRelated = onSelectRelated;
        this.onEpisodeSelected = onEpisodeSelected;
        this.onEpisodeLongPress = onEpisodeLongPress;
        this.isRailLayout = isRailLayout;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        // The changedArg given to g is never read. The stored changed bits, with their lowest bit
        // set, go through kj0.G instead, so every rerun reports the same arguments.
        DetailsContent.DetailsRoute(onPickStream, onPlay, onClose, onSeriesWatch, onSeriesPickStream, onSelectRelated,
                onEpisodeSelected, onEpisodeLongPress, isRailLayout, viewModel, composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
