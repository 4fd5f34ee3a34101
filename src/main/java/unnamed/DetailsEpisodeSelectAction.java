package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The details screen's episode selection (the first commit's EpisodeActionReference kind 2, a
 * merged reference class whose other kinds are other actions): selects the episode in the view
 * model, which shows it and looks up its streams.
 */
public final class DetailsEpisodeSelectAction extends i30 implements V20 {
    private final TvDetailsViewModel viewModel;

    public DetailsEpisodeSelectAction(TvDetailsViewModel viewModel) {
        super(1, viewModel, TvDetailsViewModel.class, "selectEpisode", "selectEpisode(Lcom/dordavan/core/domain/model/MediaItem;)V", 0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object episode) {
        MediaItem item = (MediaItem) episode;
        Intrinsics.checkNotNullParameter(item, "p0");
        viewModel.selectEpisode(item);
        return Unit.INSTANCE;
    }
}
