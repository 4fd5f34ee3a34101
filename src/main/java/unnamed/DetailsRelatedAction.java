package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * The details screen's "open related title" callback (the first commit's DispatchLambda3 kind
 * 27): opens the related title's details through the details preloader
 * ({@link PreloadContinuation}). Only the first pick after the screen resumes opens anything, so a
 * repeated press while the open waits starts no second one.
 */
public final class DetailsRelatedAction implements V20 {
    private final TvDetailsActivity activity;

    public DetailsRelatedAction(TvDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object chosen) {
        MediaItem item = (MediaItem) chosen;
        Intrinsics.checkNotNullParameter(item, "p0");
        if (activity.resumedOnce) {
            return Unit.INSTANCE;
        }
        activity.resumedOnce = true;
        SourceTag sourceTag = item.sourceTag;
        TvDetailsLaunchArgs args = new TvDetailsLaunchArgs(item.id, sourceTag.providerId, sourceTag.instanceId, item.title,
                item.kind, item.poster, item.backdrop, item.year, item.description, item.imdbId, item.tmdbId, item.genres,
                true, 8192);
        l62.a0(pi0.B(activity), null, null, new PreloadContinuation(activity, args, null), 3);
        return Unit.INSTANCE;
    }
}
