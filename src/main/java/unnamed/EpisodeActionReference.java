package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The details screen's references to the view model's episode actions, by kind: 0 marks the
 * episode watched, 1 unwatched, 3 is the long press on an episode in the season list. (Kinds 2 and
 * 4 of the first commit's merged class are DetailsEpisodeSelectAction and DetailsEpisodeMarkAction.)
 */
public final class EpisodeActionReference extends i30 implements V20 {
    private final TvDetailsViewModel viewModel;
    private final int kind;

    public EpisodeActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.viewModel = (TvDetailsViewModel) receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object episode) {
        MediaItem item = (MediaItem) episode;
        Intrinsics.checkNotNullParameter(item, "p0");
        switch (kind) {
            case 0:
                viewModel.onMarkEpisodeWatched(item);
                break;
            case 1:
                viewModel.onMarkEpisodeUnwatched(item);
                break;
            case 3:
                viewModel.onEpisodeLongPress(item);
                break;
            default:
                throw new IllegalArgumentException("EpisodeActionReference kind " + kind + " is not written");
        }
        return Unit.INSTANCE;
    }
}
