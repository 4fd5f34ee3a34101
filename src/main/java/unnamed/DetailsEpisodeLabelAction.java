package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The label of an episode on the details screen, "S2E5" or else its title (the first commit's
 * EpisodeLabelReference kind 29 onto the view model's episodeLabel).
 */
public final class DetailsEpisodeLabelAction extends i30 implements V20 {
    private final TvDetailsViewModel viewModel;

    public DetailsEpisodeLabelAction(TvDetailsViewModel viewModel) {
        super(1, viewModel, TvDetailsViewModel.class, "episodeLabel", "episodeLabel(Lcom/dordavan/core/domain/model/MediaItem;)Ljava/lang/String;", 0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object episode) {
        MediaItem item = (MediaItem) episode;
        Intrinsics.checkNotNullParameter(item, "p0");
        return viewModel.episodeLabel(item);
    }
}
