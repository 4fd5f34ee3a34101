/*
 * Main TV activity: it receives its collaborators by injection, builds its UI in onCreate, and
 * sends each MediaItem either to a details screen or straight to live playback. The lifecycle
 * methods share a few flags. launchingExternal is set by launchIntent and cleared in onResume.
 * pendingReload, keepPlaying and sleepOnResume decide what onResume does. The intentVersion and
 * reloadVersion counters go up on each new intent and on each resume that has a reload pending.
 * onStop stops live playback unless an external launch is in progress or the configuration is
 * changing.
 */
package com.dordavan.tv;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import j$.util.Optional;

import java.util.List;

import unnamed.CatchupIds;
import unnamed.CatchupItemId;
import unnamed.ActivityMembersInjector;
import unnamed.Cq1;
import unnamed.DetailsOpenController;
import unnamed.DetailsPreloadKeys;
import unnamed.Dx;
import unnamed.LaunchMode;
import unnamed.LiveSleepTimer;
import unnamed.MainStartupCoroutine;
import unnamed.MediaKind;
import unnamed.ChannelNameResolver;
import unnamed.NowPlayingStore;
import unnamed.OpenDetailsCoroutine;
import unnamed.PlayLiveCoroutine;
import unnamed.ReleaseReason;
import unnamed.LivePlaybackController;
import unnamed.SettingsRepository;
import unnamed.CatalogRefresher;
import unnamed.StreamAggregator;
import unnamed.StreamTokenViewModel;
import unnamed.T11;
import unnamed.UpdateFlowContent;
import unnamed.TvViewModelProducers;
import unnamed.gi0;
import unnamed.h12;
import unnamed.jx;
import unnamed.l62;
import unnamed.pi0;
import unnamed.q5;
import unnamed.re0;
import unnamed.sP0;
import unnamed.vq1;
import unnamed.vx;
import unnamed.wx;

@AndroidEntryPoint
public final class TvMainActivity extends vx implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SettingsRepository settingsRepository;
    public ChannelNameResolver channelNames;
    public CatalogRefresher navigator;
    public StreamAggregator streamAggregator;
    public LiveSleepTimer liveSleep;
    public NowPlayingStore liveNowPlaying;
    public LivePlaybackController playerController;
    public DetailsOpenController detailsPreloader;
    public Optional optionalDependency;
    /**
     * When true, the next onResume bumps reloadVersion and skips the sleep check, and onNewIntent
     * resets it.
     */
    public boolean pendingReload;
    /**
     * onResume stops live playback only when this is false and sleepOnResume is true.
     */
    public boolean keepPlaying;
    public boolean sleepOnResume;
    /**
     * Set by launchIntent just before startActivity and cleared in onResume, so the onStop in
     * between leaves playback running.
     */
    public boolean launchingExternal;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final q5 tokenViewModel;
    /**
     * Starts at 0 and rises by one on each onNewIntent, so a repeated identical intent still
     * changes the value.
     */
    public final sP0 intentVersion;
    /**
     * Starts at 0 and rises by one on each onResume that finds pendingReload set.
     */
    public final sP0 reloadVersion;
    public boolean firstLaunch;
    public final sP0 foreground;
    /** Compose's stability flag for this class: 8, unstable (its fields change). */
    public static final int stability = 8;

    public TvMainActivity() {
        h(new ActivityMembersInjector(this, 2));
        TvViewModelProducers factoryProducer = new TvViewModelProducers(this, 0);
        tokenViewModel = new q5(T11.a(StreamTokenViewModel.class), new TvViewModelProducers(this, 1), factoryProducer,
                new TvViewModelProducers(this, 2));
        // Both counters start at zero, so the first bump makes them 1.
        Integer zero = 0;
        intentVersion = gi0.S(zero);
        reloadVersion = gi0.S(zero);
        firstLaunch = true;
        foreground = gi0.S(Boolean.TRUE);
    }

    @Override
    public final h12 a() {
        // Wraps the h12 value read from B in Hilt's activity view-model factory.
        return DefaultViewModelFactories.getActivityFactory(this, (h12) B.getValue());
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        DetailsOpenController preloader = detailsPreloader;
        // The preloader sees each key first; if it returns true, normal dispatch is skipped.
        return DetailsPreloadKeys.onKeyEvent(preloader, event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checks once without the lock for speed and again inside it, so racing threads still
        // create only one manager.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void hiltOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The && means the holder is fetched only when the application is a
        // GeneratedComponentManager; otherwise the field stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(d());
        }
    }

    public final void openDetails(MediaItem item) {
        Object companion = TvDetailsLaunchArgs.Companion;
        String id = item.id;
        SourceTag source = item.sourceTag;
        String sourceId = source.providerId;
        List categories = item.genres;
        String sourceName = source.instanceId;
        String title = item.title;
        MediaKind kind = item.kind;
        String posterUrl = item.poster;
        String backdropUrl = item.backdrop;
        Integer year = item.year;
        String plot = item.description;
        String genre = item.imdbId;
        String rating = item.tmdbId;
        // The last argument marks which constructor parameters keep their defaults.
        TvDetailsLaunchArgs args = new TvDetailsLaunchArgs(id, sourceId, sourceName, title, kind, posterUrl, backdropUrl,
                year, plot, genre, rating, categories, false, 12288);
        // Passes the args to OpenDetailsCoroutine, started through l62.a0 with pi0.B(this).
        l62.a0(pi0.B(this), null, null, new OpenDetailsCoroutine(this, args, null), 3);
    }

    public final void openItem(MediaItem item, boolean autoPlay) {
        String id = item.id;
        // Catchup ids have the form "catchup:<channel>:<time>"; a valid one is not opened from here.
        CatchupItemId catchupId;
        // Each check must pass: a separator index above 0 (non-empty channel), a non-null Long
        // from Cq1.a0 for the time text, and vq1.m0 false for the channel; any failure leaves
        // catchupId null and the item is handled normally.
        if (CatchupIds.isCatchup(id)) {
            String rest = vq1.s0(id, "catchup:");
            int separator = vq1.p0(rest, ':', 0, 6);
            if (separator > 0) {
                String timeText = rest.substring(separator + 1);
                Long time = Cq1.a0(timeText);
                if (time != null) {
                    long timeValue = time;
                    String channelId = rest.substring(0, separator);
                    if (!vq1.m0(channelId)) {
                        catchupId = new CatchupItemId(timeValue, channelId);
                    } else {
                        catchupId = null;
                    }
                } else {
                    catchupId = null;
                }
            } else {
                catchupId = null;
            }
        } else {
            catchupId = null;
        }
        if (catchupId != null) {
            return;
        }
        // Kind ordinals 0–2 choose Details and ordinal 3 chooses LiveDirect; any other ordinal
        // throws jx.
        int ordinal = item.kind.ordinal();
        LaunchMode mode;
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                throw new jx(0);
            }
            mode = LaunchMode.LiveDirect;
        } else {
            mode = LaunchMode.Details;
        }
        // LaunchMode ordinal 0 starts PlayLiveCoroutine with autoPlay, ordinal 1 calls
        // openDetails, anything else throws jx.
        int modeOrdinal = mode.ordinal();
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                throw new jx(0);
            }
            openDetails(item);
        } else {
            l62.a0(pi0.B(this), null, null, new PlayLiveCoroutine(item, autoPlay, this, null), 3);
        }
    }

    public final void launchIntent(Intent intent) {
        // Set before startActivity because the onStop it triggers reads this flag.
        launchingExternal = true;
        startActivity(intent);
    }

    public final void stopLivePlayback() {
        NowPlayingStore nowPlaying = liveNowPlaying;
        // Clears now-playing data and resets the sleep timer's job and state before touching the
        // player.
        nowPlaying.clear();
        LiveSleepTimer sleep = liveSleep;
        re0 sleepJob = sleep.job;
        if (sleepJob != null) {
            sleepJob.h(null);
        }
        sleep.job = null;
        sleep.sleepState.j(null);
        LivePlaybackController controller = playerController;
        // stop() is only called while the controller reports it is playing.
        if (controller.isPlaying()) {
            LivePlaybackController activeController = playerController;
            activeController.stop();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and sets up the saved-state holder before the startup coroutine and
        // the content are attached.
        hiltOnCreate(bundle);
        l62.a0(pi0.B(this), null, null, new MainStartupCoroutine(this, null), 3);
        UpdateFlowContent content = new UpdateFlowContent(this, 1);
        wx.a(this, new Dx(-74270728, content, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this one, and clears
        // pendingReload so a following onResume doesn't also bump reloadVersion.
        setIntent(intent);
        pendingReload = false;
        sP0 version = intentVersion;
        version.setValue(((Number) version.getValue()).intValue() + 1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        launchingExternal = false;
        // A pending reload returns early, so the sleep-on-resume stop is skipped on that resume.
        if (pendingReload) {
            pendingReload = false;
            sP0 version = reloadVersion;
            version.setValue(((Number) version.getValue()).intValue() + 1);
            return;
        }
        if (!keepPlaying && sleepOnResume) {
            stopLivePlayback();
        }
    }

    @Override
    public final void onStop() {
        DetailsOpenController preloader = detailsPreloader;
        // The preload job is completed with BACK only when the preloader's pendingKey is this
        // activity.
        if (preloader.pendingKey == this) {
            kotlinx.coroutines.CompletableDeferred preloadJob = preloader.activeJob;
            if (preloadJob != null) {
                preloadJob.complete(ReleaseReason.BACK);
            }
        }
        super.onStop();
        // A configuration change such as rotation, or an external launch through launchIntent,
        // keeps live playback going.
        if (!launchingExternal && !isChangingConfigurations()) {
            stopLivePlayback();
        }
    }
}
