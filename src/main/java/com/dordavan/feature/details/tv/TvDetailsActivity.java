/*
 * Hosts the TV details screen: onCreate installs Compose content, and the two launch methods turn
 * a chosen media item into arguments for the stream picker or the player. Both launch methods
 * derive a series key the same way and read state from the details view model. Both hand the
 * stream-token view model to the intent builder along with the arguments. The injected
 * detailsPreloader is shared by onStop and dispatchKeyEvent, and both throw if it was never
 * injected. Key events reach that controller first, and stopping completes its pending job when it
 * belongs to this activity.
 */
package com.dordavan.feature.details.tv;

import android.os.Bundle;
import android.view.KeyEvent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.feature.details.shared.TvDetailsViewModel;
import com.dordavan.feature.player.shared.PlayerLaunchArgs;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import unnamed.ActiveState;
import unnamed.ActivityCompanion;
import unnamed.BaseHiltActivity;
import unnamed.ClassReference2;
import unnamed.ComposableLambda;
import unnamed.DetailsContentLambda;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetup;
import unnamed.DetailsCompanion;
import unnamed.DetailsOpenController;
import unnamed.DetailsState;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Intrinsics;
import unnamed.Job;
import unnamed.KeyEventRouter;
import unnamed.KeyParser;
import unnamed.MediaItemPositionResolver;
import unnamed.MediaKind;
import unnamed.PlaySelection;
import unnamed.ReleaseReason;
import unnamed.RequestBuilder2;
import unnamed.SettingsStore;
import unnamed.StreamTokenViewModel;
import unnamed.TvPlayerIntents;
import unnamed.ViewModelLambda;

@AndroidEntryPoint
public final class TvDetailsActivity extends BaseHiltActivity {
    public static final DetailsCompanion Companion = new DetailsCompanion();
    public SettingsStore dependencyFactory;
    public DetailsOpenController detailsPreloader;
    public final RequestBuilder2 detailsViewModelHolder;
    public final RequestBuilder2 playbackViewModel;
    public final ActiveState loadingState;
    public boolean pendingFinish;
    public boolean resumedOnce;

    public TvDetailsActivity() {
        super(0);
        ViewModelLambda detailsFactory = new ViewModelLambda(this, 0);
        // Each holder pairs a view-model class reference with three ViewModelLambda callbacks on
        // this activity, told apart only by index; the details holder uses 0 to 2 and the playback
        // holder 3 to 5, so no two share a callback.
        detailsViewModelHolder = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(TvDetailsViewModel.class), new ViewModelLambda(this, 1), detailsFactory, new ViewModelLambda(this, 2));
        ViewModelLambda playbackFactory = new ViewModelLambda(this, 3);
        playbackViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(StreamTokenViewModel.class), new ViewModelLambda(this, 4), playbackFactory, new ViewModelLambda(this, 5));
        loadingState = ComposeNodeHelper.mutableStateOf(Boolean.FALSE);
    }

    // Applies the default arguments selected by the bits of mask.
    public static void startStreamPickerDefaults(TvDetailsActivity activity, MediaItem item, List streams, String seriesKey, long startPositionMs, MediaItem series, boolean restartFromBeginning, int mask) {
        // Only bits 4, 16 and 32 are read; item, streams and startPositionMs are always passed
        // through. For example, mask 36 (4 | 32) nulls the series key and forces
        // restartFromBeginning to false while keeping the given series.
        activity.startStreamPicker(item, streams, (mask & 4) != 0 ? null : seriesKey, startPositionMs, (mask & 16) != 0 ? null : series, (mask & 32) != 0 ? false : restartFromBeginning);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeSetup.setContent(this, new ComposableLambda(-369400084, new DetailsContentLambda(this, 1), true));
    }

    public final TvDetailsViewModel getDetailsViewModel() {
        return (TvDetailsViewModel) this.detailsViewModelHolder.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset on every resume, so any true value set elsewhere lasts only until the activity
        // next returns to the foreground.
        this.resumedOnce = false;
    }

    @Override
    public final void onStop() {
        DetailsOpenController detailsOpenController = this.detailsPreloader;
        if (detailsOpenController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsPreloader");
            throw null;
        }
        // The job is completed only when this activity owns the pending key, so stopping one
        // details screen cannot end work that another screen is waiting on; the value passed is
        // ReleaseReason.BACK.
        if (detailsOpenController.pendingKey == this) {
            kotlinx.coroutines.CompletableDeferred activeJob = detailsOpenController.activeJob;
            if (activeJob != null) {
                activeJob.complete(ReleaseReason.BACK);
            }
        }
        super.onStop();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        DetailsOpenController detailsOpenController = this.detailsPreloader;
        if (detailsOpenController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailsPreloader");
            throw null;
        }
        // Short-circuit: super.dispatchKeyEvent runs only when the router returns false, so a key
        // the router consumes never reaches default handling.
        return KeyEventRouter.route(detailsOpenController, keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    public final void startStreamPicker(MediaItem item, List streams, String str, long startPositionMs, MediaItem series, boolean restartFromBeginning) {
        String seriesKey2;
        // An explicit key wins. Otherwise only an episode gets a key, taken from the series that
        // resolveSeries finds for it; a non-episode, or an episode with no resolvable series,
        // leaves the key null.
        if (str != null) {
            seriesKey2 = str;
        } else {
            MediaItem resolved = item.kind == MediaKind.EPISODE ? item : null;
            if (resolved != null) {
                MediaItem series2 = KeyParser.resolveSeries(resolved, null);
                seriesKey2 = series2 != null ? KeyParser.seriesKeyOf(series2) : null;
            } else {
                seriesKey2 = null;
            }
        }
        Object companion = StreamPickerLaunchArgs.Companion;
        String id = item.id;
        SourceTag sourceTag = item.sourceTag;
        String providerId = sourceTag.providerId;
        // The label comes from the current details state combined with the view model's launchKey,
        // read at the moment of launch.
        String label = EffectRunner.resolveLabel((DetailsState) getDetailsViewModel().getState().getValue(), getDetailsViewModel().launchKey);
        companion.getClass();
        // The position value is whatever firstPositiveValue returns for the item and the series
        // together; all other fields are copied straight from the item, except the derived series
        // key and label.
        StreamPickerLaunchArgs args = new StreamPickerLaunchArgs(id, providerId, sourceTag.instanceId, item.title, item.kind, streams, item.poster, label, MediaItemPositionResolver.INSTANCE.firstPositiveValue(item, series), item.imdbId, item.tmdbId, item.year, seriesKey2, item.season, item.episode, startPositionMs, series, restartFromBeginning, 262144);
        ActivityCompanion companion2 = TvStreamPickerActivity.Companion;
        StreamTokenViewModel streamTokenVm = (StreamTokenViewModel) this.playbackViewModel.getValue();
        companion2.getClass();
        // The stream-token view model goes into the intent builder with the arguments rather than
        // being part of them.
        startActivity(ActivityCompanion.createIntent(this, args, streamTokenVm));
    }

    public final void startPlayer(MediaItem item, PlaySelection choice, String str, long startPositionMs, MediaItem series, boolean restartFromBeginning) {
        String seriesKey2;
        if (str != null) {
            seriesKey2 = str;
        } else {
            MediaItem resolved = item.kind == MediaKind.EPISODE ? item : null;
            if (resolved != null) {
                MediaItem series2 = KeyParser.resolveSeries(resolved, null);
                seriesKey2 = series2 != null ? KeyParser.seriesKeyOf(series2) : null;
            } else {
                seriesKey2 = null;
            }
        }
        DetailsCompanion detailsCompanion = Companion;
        // Up-next episodes are requested only for an episode. Every other kind gets the shared
        // empty list, so the player never receives null here.
        List upNext = item.kind == MediaKind.EPISODE ? getDetailsViewModel().upNextEpisodes(getDetailsViewModel(), item) : EmptyList.INSTANCE;
        StreamTokenViewModel streamTokenVm = (StreamTokenViewModel) this.playbackViewModel.getValue();
        detailsCompanion.getClass();
        // Fails fast on a null choice before any of its fields are read below.
        Intrinsics.checkNotNullParameter(choice, "choice");
        // Id, source, stream url, headers, subtitles, kind and stream list come from the choice;
        // title, poster, ids, year, season and episode come from the item.
        PlayerLaunchArgs args = new PlayerLaunchArgs(choice.itemId, choice.sourceTag.providerId, choice.sourceTag.instanceId, item.title, choice.stream.url, choice.stream.headers, choice.stream.subtitles, startPositionMs, choice.kind, choice.allStreams, item.poster, item.imdbId, item.tmdbId, item.year, seriesKey2, item.season, item.episode, series, false, upNext, false, restartFromBeginning, null, null, null, false, null, -42205184);
        TvPlayerActivity.Companion.getClass();
        startActivity(TvPlayerIntents.createTvPlayerIntent(this, args, streamTokenVm));
    }
}
