package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.tv.TvDetailsActivity;

/**
 * Plays from the details screen at a start position (null or absent: from the start), in the
 * activity's lifecycle scope. Kind 0 plays a title ({@link TvItemLoadCoroutine}); kind 1 plays an
 * episode of the shown series ({@link TvSeriesLoadCoroutine}). Neither restarts from the
 * beginning; that is the restart handler's ({@link DispatchLambda3} kind 28).
 */
public final class DetailsPlayAction implements Z20 {
    public final TvDetailsActivity activity;
    public final int kind;

    public DetailsPlayAction(TvDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object g(Object itemArg, Object startPositionArg) {
        MediaItem item = (MediaItem) itemArg;
        Intrinsics.checkNotNullParameter(item, "item");
        long startPositionMs = startPositionArg instanceof Long ? (Long) startPositionArg : 0L;
        Object play = kind == 0
                ? new TvItemLoadCoroutine(activity, item, startPositionMs, false, null)
                : new TvSeriesLoadCoroutine(activity, item, startPositionMs, false, null);
        l62.a0(pi0.B(activity), null, null, play, 3);
        return Unit.INSTANCE;
    }
}
