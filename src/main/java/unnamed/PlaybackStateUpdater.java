/*
 * g builds a fresh instance through s holding the snapshot in playback, then runs u on that copy,
 * which reads viewModel.state once and writes back a modified copy through k.
 */
package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

// Copies the latest playback snapshot into the details state when that state holds media details.
public final class PlaybackStateUpdater extends Or1 implements Z20 {
    public Object playback;
    public final TvDetailsViewModel viewModel;

    public PlaybackStateUpdater(TvDetailsViewModel viewModel, uD continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object object, Object object2) {
        PlaybackSnapshot value = (PlaybackSnapshot) object;
        PlaybackStateUpdater playbackStateUpdater = (PlaybackStateUpdater) s((uD) object2, value);
        NW1 unit = NW1.a;
        playbackStateUpdater.u(unit);
        return unit;
    }

    /**
     * Returns a new instance instead of reusing this one, so playback is set only on the copy and
     * this instance stays unchanged.
     */
    @Override
    public final uD s(uD continuation, Object object) {
        PlaybackStateUpdater playbackStateUpdater = new PlaybackStateUpdater(this.viewModel, continuation);
        playbackStateUpdater.playback = object;
        return playbackStateUpdater;
    }

    @Override
    public final Object u(Object obj) {
        ResultUtils.A(obj);
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.playback;
        TvDetailsViewModel viewModel = this.viewModel;
        DetailsUiState old = (DetailsUiState) viewModel.state.getValue();
        // Any other DetailsUiState leaves state untouched, so a snapshot arriving before media
        // details exist is not stored.
        if (old instanceof MediaDetailsState) {
            // Built from old by MediaDetailsState.a, with snapshot as the eighth argument and
            // 12287 as the last.
            MediaDetailsState updated = MediaDetailsState.a((MediaDetailsState) old, false, null, null, null, null, null, null, snapshot, null, 12287);
            ActiveState activeState = viewModel.state;
            activeState.getClass();
            activeState.k(null, updated);
        }
        return NW1.a;
    }
}
