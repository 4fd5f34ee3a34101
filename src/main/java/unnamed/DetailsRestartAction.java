package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * The details screen's "play from the beginning" callback (the first commit's DispatchLambda3
 * kind 28). A title that is no episode is resolved and played from the start each time; an episode
 * starts the series load once, guarded by the activity's pendingFinish.
 */
public final class DetailsRestartAction implements V20 {
    private final TvDetailsActivity activity;

    public DetailsRestartAction(TvDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object chosen) {
        MediaItem item = (MediaItem) chosen;
        Intrinsics.checkNotNullParameter(item, "p0");
        if (item.kind != MediaKind.EPISODE) {
            l62.a0(pi0.B(activity), null, null, new TvItemLoadCoroutine(activity, item, 0L, true, null), 3);
            return Unit.INSTANCE;
        }
        if (activity.pendingFinish) {
            return Unit.INSTANCE;
        }
        activity.pendingFinish = true;
        l62.a0(pi0.B(activity), null, null, new TvSeriesLoadCoroutine(activity, item, 0L, true, null), 3);
        return Unit.INSTANCE;
    }
}
