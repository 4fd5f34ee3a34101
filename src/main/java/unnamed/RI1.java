package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The details route's page (DetailsContent.DetailsRoute's scaffold content): the same screen as
 * the details activity's ({@link DetailsScreenContent}), from the route's callbacks. The route
 * has no trailer or restart action of its own, so those buttons do nothing there.
 */
public final class RI1 implements Z20 {
    private final DetailsScreenContent screen;

    public RI1(U20 onClose, TvDetailsViewModel viewModel, boolean isRailLayout, OG0 uiState, O00 focusRequester,
            a30 onPickStream, Z20 onPlay, V20 onSelectRelated, Z20 onSeriesWatch, a30 onSeriesPickStream,
            V20 onEpisodeSelected, V20 onEpisodeLongPress, OG0 message) {
        V20 none = new V20() {
            @Override
            public Object invoke(Object value) {
                return NW1.a;
            }
        };
        this.screen = new DetailsScreenContent(onClose, viewModel, false, uiState, focusRequester, onPickStream, onPlay,
                none, onSeriesWatch, onSeriesPickStream, onSelectRelated, none, message);
    }

    @Override
    public Object g(Object composer, Object changed) {
        return screen.g(composer, changed);
    }
}
