/*
 * Runs live TV playback full screen. onCreate decodes launch arguments from the intent, draws edge
 * to edge with an insets controller chosen by SDK level, then starts playback on the player view
 * model according to its entitlement state before installing Compose content. That view model
 * (CacheStore2) holds the state shared across lifecycle calls: the reloading flag, player
 * controller, now-playing tracker and sleep timer. Pausing pauses the player. A stop that is
 * neither a finish nor a configuration change tears all of that down and finishes, so leaving the
 * screen ends the session.
 */
package com.dordavan.feature.player.tv;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.BaseHiltActivity;
import unnamed.CacheStore2;
import unnamed.CachedListViewModel;
import unnamed.ChannelNameResolver;
import unnamed.ClassReference2;
import unnamed.ColorGroup;
import unnamed.ComposableLambda;
import unnamed.ComposeSetup;
import unnamed.CoroutineHelper;
import unnamed.DecorViewHolder;
import unnamed.DefaultScheduler;
import unnamed.DeniedState;
import unnamed.EmptyState;
import unnamed.LogCategory;
import unnamed.IllegalEnumException;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi302;
import unnamed.Job;
import unnamed.LiveCompanion;
import unnamed.LiveContentLambda;
import unnamed.WindowSetup;
import unnamed.Observable;
import unnamed.PendingState;
import unnamed.PlaybackLaunchContinuation;
import unnamed.RequestBuilder2;
import unnamed.InsetsController;
import unnamed.SettingsStore;
import unnamed.SleepTimer;
import unnamed.TvLiveActivityTask;

@AndroidEntryPoint
public final class TvLivePlayerActivity extends BaseHiltActivity {
    public static final LiveCompanion Companion = new LiveCompanion();
    public ChannelNameResolver liveStateHolder;
    public SettingsStore dependencyFactory;
    public final RequestBuilder2 playerViewModel;
    public final RequestBuilder2 launchArgsViewModel;

    public TvLivePlayerActivity() {
        super(1);
        TvLiveActivityTask playerFactory = new TvLiveActivityTask(this, 0);
        playerViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(CacheStore2.class), new TvLiveActivityTask(this, 1), playerFactory, new TvLiveActivityTask(this, 2));
        TvLiveActivityTask launchArgsFactory = new TvLiveActivityTask(this, 3);
        launchArgsViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(CachedListViewModel.class), new TvLiveActivityTask(this, 4), launchArgsFactory, new TvLiveActivityTask(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        InsetsController insetsController;
        super.onCreate(bundle);
        // Arguments are decoded with the help of the cached list view model; a null result
        // finishes at once and returns before the window or content is touched.
        PlayerLaunchArgs launchArgs = PlayerLaunchArgs.Companion.fromIntent(getIntent(), (CachedListViewModel) this.launchArgsViewModel.getValue());
        if (launchArgs == null) {
            finish();
            return;
        }
        // Keep the screen on during playback.
        getWindow().addFlags(128);
        // Lets content draw behind the system bars; the controller chosen below then configures
        // the bars.
        WindowSetup.setDecorFitsSystemWindows(getWindow(), false);
        Window window2 = getWindow();
        View rootView = getWindow().getDecorView();
        DecorViewHolder decorViewHolder = new DecorViewHolder(rootView);
        // Highest level first. For example, API 33 fails the 35 check and gets
        // InsetsControllerApi30 with 1, API 28 gets InsetsControllerApi26 with 0, and anything
        // below 26 gets InsetsControllerApi30 with 0.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new InsetsControllerApi302(window2, decorViewHolder, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new InsetsControllerApi30(window2, decorViewHolder, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new InsetsControllerApi26(window2, decorViewHolder, 0);
        } else {
            insetsController = new InsetsControllerApi30(window2, decorViewHolder, 0);
        }
        insetsController.configure();
        insetsController.updateController();
        CacheStore2 cacheStore2 = (CacheStore2) this.playerViewModel.getValue();
        // The flag is set before any branch runs, so a later onCreate that gets the same
        // view-model instance skips the start, even if the first attempt was denied or is still
        // pending.
        if (!cacheStore2.reloading) {
            cacheStore2.reloading = true;
            Observable entitlementState = cacheStore2.entitlementPolicy.current();
            // Allowed starts playback now. Denied logs the event, stops now-playing and shows the
            // empty state. Pending defers the start to a coroutine in the view model's scope. Any
            // other value throws.
            if (entitlementState.equals(DefaultScheduler.INSTANCE)) {
                cacheStore2.startPlayback(launchArgs);
            } else if (entitlementState.equals(DeniedState.INSTANCE)) {
                cacheStore2.diagnostics.log(LogCategory.PLAYBACK, "live_playback_denied");
                cacheStore2.nowPlaying.stop();
                cacheStore2.uiStateFlow.updateState(null, EmptyState.INSTANCE);
            } else if (entitlementState.equals(PendingState.INSTANCE)) {
                CoroutineHelper.launch(ColorGroup.viewModelScope(cacheStore2), null, null, new PlaybackLaunchContinuation(cacheStore2, launchArgs, null), 3);
            } else {
                throw new IllegalEnumException(0);
            }
        }
        ComposeSetup.setContent(this, new ComposableLambda(1835975845, new LiveContentLambda(this, 2), true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((CacheStore2) this.playerViewModel.getValue()).playerController.pause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Configuration changes and explicit finishes skip teardown, so a recreated activity finds
        // the same player still intact.
        if (!isFinishing() && !isChangingConfigurations()) {
            CacheStore2 cacheStore2 = (CacheStore2) this.playerViewModel.getValue();
            cacheStore2.resetZapState();
            cacheStore2.nowPlaying.stop();
            SleepTimer sleepTimer = cacheStore2.sleepTimer;
            // Cancels any running sleep-timer job, then clears both the reference and the timer
            // state so no timer stays attached after release.
            Job job = sleepTimer.job;
            if (job != null) {
                job.cancel(null);
            }
            sleepTimer.job = null;
            sleepTimer.sleepState.setValue(null);
            // The player is released last, after the zap, now-playing and timer state are cleared,
            // and the activity then finishes.
            cacheStore2.playerController.release();
            finish();
        }
    }
}
