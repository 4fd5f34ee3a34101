/*
 * Adapts a three-argument callback into a call that opens the stream picker on a TV details
 * screen, with the kind field choosing one of two branches. Kind 0 passes the item, its streams
 * and the position straight through. Any other kind also looks up the series from the view model's
 * current state, falling back to its launch item. It then passes that series' id and the series
 * itself along with the episode.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.details.tv.TvDetailsActivity;

import java.util.List;

public final class PlayStreamAction implements a30 {
    public final int kind;
    public final TvDetailsActivity activity;

    public PlayStreamAction(TvDetailsActivity tvDetailsActivity, int i) {
        this.kind = i;
        this.activity = tvDetailsActivity;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                MediaItem episode = (MediaItem) p0;
                List streams = (List) p1;
                // The third argument is unboxed without a null check, so a null position throws
                // NullPointerException in this branch.
                long jLongValue = ((Long) p2).longValue();
                Intrinsics.checkNotNullParameter(episode, "item");
                Intrinsics.checkNotNullParameter(streams, "streams");
                TvDetailsActivity.startStreamPickerDefaults(this.activity, episode, streams, null, jLongValue, null, false, 52);
                return Unit.INSTANCE;
            default:
                MediaItem episode2 = (MediaItem) p0;
                List streams2 = (List) p1;
                Long l = (Long) p2;
                Intrinsics.checkNotNullParameter(episode2, "episode");
                Intrinsics.checkNotNullParameter(streams2, "streams");
                TvDetailsActivity tvDetailsActivity = this.activity;
                TvDetailsViewModel detailsViewModel = tvDetailsActivity.getDetailsViewModel();
                Object value = detailsViewModel.getState().getValue();
                // The state may hold something other than MediaDetailsState; in that case the item
                // comes from launchItem instead.
                MediaDetailsState mediaItem = value instanceof MediaDetailsState ? (MediaDetailsState) value : null;
                MediaItem mediaItem2 = mediaItem == null ? null : mediaItem.item;
                if (mediaItem2 == null) {
                    mediaItem2 = detailsViewModel.launchItem;
                }
                // Only a SERIES item is kept; any other kind is dropped to null, so no parent id
                // or item reaches the picker.
                if (mediaItem2 != null && mediaItem2.kind != MediaKind.SERIES) {
                    mediaItem2 = null;
                }
                // A null position becomes 0L here, unlike kind 0, which requires a value.
                TvDetailsActivity.startStreamPickerDefaults(tvDetailsActivity, episode2, streams2, mediaItem2 != null ? IdParser.toId(mediaItem2) : null, l != null ? l.longValue() : 0L, mediaItem2, false, 32);
                return Unit.INSTANCE;
        }
    }
}
