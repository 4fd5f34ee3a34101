package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * What the details screen's menu offers for an episode (the first commit's EpisodeActionReference
 * kind 4 onto the view model's episodeMarkActionFor).
 */
public final class DetailsEpisodeMarkAction extends i30 implements V20 {
    private final TvDetailsViewModel viewModel;

    public DetailsEpisodeMarkAction(TvDetailsViewModel viewModel) {
        super(1, viewModel, TvDetailsViewModel.class, "episodeMarkActionFor",
                "episodeMarkActionFor(Lcom/dordavan/core/domain/model/MediaItem;)Lcom/dordavan/feature/details/shared/EpisodeMarkAction;", 0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object episode) {
        MediaItem item = (MediaItem) episode;
        Intrinsics.checkNotNullParameter(item, "p0");
        return DetailsViewModelNamesKt.episodeMarkActionFor(viewModel, item);
    }
}
