/*
 * Runs on-demand playback full screen with the same start-up order as the live player: decode
 * launch arguments from the intent, go edge to edge with an insets controller chosen by SDK level,
 * start playback on PlayerViewModel according to the entitlement state, then install Compose
 * content that also receives the arguments. The stalled flag on the view model limits the start to
 * once per view-model instance. A new intent does not update this screen in place; it finishes it
 * and relaunches. Pausing pauses the player, and a stop outside a finish or configuration change
 * finishes the activity.
 */
package com.dordavan.feature.player.tv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.BaseHiltActivity;
import unnamed.CachedListViewModel;
import unnamed.ClassReference2;
import unnamed.ColorGroup;
import unnamed.ComposableLambda;
import unnamed.ComposeSetup;
import unnamed.CoroutineHelper;
import unnamed.DecorViewHolder;
import unnamed.DefaultScheduler;
import unnamed.DeniedState;
import unnamed.IllegalEnumException;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi302;
import unnamed.Intrinsics;
import unnamed.WindowSetup;
import unnamed.Observable;
import unnamed.PendingState;
import unnamed.PlayerContentLambda;
import unnamed.PlayerViewModel;
import unnamed.PlayerViewModelLambda;
import unnamed.RequestBuilder2;
import unnamed.InsetsController;
import unnamed.SettingsStore;
import unnamed.StartPlaybackCoroutine;
import unnamed.StreamTokenViewModel;
import unnamed.TvPlayerIntents;

@AndroidEntryPoint
public final class TvPlayerActivity extends BaseHiltActivity {
    public static final TvPlayerIntents Companion = new TvPlayerIntents();
    public SettingsStore dependencyFactory;
    public final RequestBuilder2 playerViewModel;
    public final RequestBuilder2 launchArgsViewModel;
    public final RequestBuilder2 streamPickerViewModel;

    public TvPlayerActivity() {
        super(2);
        PlayerViewModelLambda playerFactory = new PlayerViewModelLambda(this, 0);
        playerViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(PlayerViewModel.class), new PlayerViewModelLambda(this, 1), playerFactory, new PlayerViewModelLambda(this, 2));
        PlayerViewModelLambda launchArgsFactory = new PlayerViewModelLambda(this, 3);
        launchArgsViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(CachedListViewModel.class), new PlayerViewModelLambda(this, 4), launchArgsFactory, new PlayerViewModelLambda(this, 5));
        PlayerViewModelLambda streamPickerFactory = new PlayerViewModelLambda(this, 6);
        streamPickerViewModel = new RequestBuilder2(ClassReference2.getOrCreateKotlinClass(StreamTokenViewModel.class), new PlayerViewModelLambda(this, 7), streamPickerFactory, new PlayerViewModelLambda(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        InsetsController insetsController;
        super.onCreate(savedInstanceState);
        // A null result finishes immediately and returns before any window setup, playback start
        // or content.
        PlayerLaunchArgs launchArgs = PlayerLaunchArgs.Companion.fromIntent(getIntent(), (CachedListViewModel) this.launchArgsViewModel.getValue());
        if (launchArgs == null) {
            finish();
            return;
        }
        // Keep the screen on during playback.
        getWindow().addFlags(128);
        WindowSetup.setDecorFitsSystemWindows(getWindow(), false);
        Window window2 = getWindow();
        View rootView = getWindow().getDecorView();
        DecorViewHolder decorViewHolder = new DecorViewHolder(rootView);
        // Same choice as the live player: for example, API 36 gets InsetsControllerApi302 with 1,
        // and API 24 falls to InsetsControllerApi30 with 0.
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
        PlayerViewModel playerViewModel = (PlayerViewModel) this.playerViewModel.getValue();
        // Set before branching, so another onCreate on the same view-model instance does not start
        // playback twice.
        if (!playerViewModel.stalled) {
            playerViewModel.stalled = true;
            Observable entitlementState = playerViewModel.entitlementPolicy.current();
            // Allowed applies the arguments directly. Denied hands them to reportPlaybackDenied.
            // Pending starts StartPlaybackCoroutine in the view model's scope. Any other value
            // throws.
            if (entitlementState.equals(DefaultScheduler.INSTANCE)) {
                playerViewModel.applyLaunchArgs(launchArgs);
            } else if (entitlementState.equals(DeniedState.INSTANCE)) {
                playerViewModel.reportPlaybackDenied(launchArgs);
            } else if (entitlementState.equals(PendingState.INSTANCE)) {
                CoroutineHelper.launch(ColorGroup.viewModelScope(playerViewModel), null, null, new StartPlaybackCoroutine(null, playerViewModel, launchArgs), 3);
            } else {
                throw new IllegalEnumException(0);
            }
        }
        // Unlike the live player, the content lambda also gets the decoded launch arguments.
        ComposeSetup.setContent(this, new ComposableLambda(1533285285, new PlayerContentLambda(this, launchArgs, 2), true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // onCreate reads getIntent only once, so this instance finishes and a new activity is
        // started with the incoming intent instead of the intent being applied here.
        finish();
        startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((PlayerViewModel) this.playerViewModel.getValue()).playerController.pause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // getClass on the companion only acts as a null check; the decision uses the two flags
        // captured just before.
        TvPlayerIntents companion = Companion;
        boolean finishing = isFinishing();
        boolean changingConfigurations = isChangingConfigurations();
        companion.getClass();
        // Finishes on a plain stop, so leaving the screen ends it. Unlike the live player, this
        // stop releases nothing itself; it only finishes.
        if (!finishing && !changingConfigurations) {
            finish();
        }
    }
}
