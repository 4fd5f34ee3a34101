/*
 * Packs a task number with a target and an argument into one Runnable. run switches on taskId and
 * casts both objects to the types that branch expects, so the number chosen at construction must
 * match the objects passed. The branches are unrelated callbacks: finishing a constraint-tracked
 * worker, delivering a queued player message, notifying listeners, applying playback state updates
 * and seek maps, swapping video surfaces, completing or cancelling futures, and installing
 * error-reporting integrations. Numbers 0 to 28 have their own branch, and any other number falls
 * to the shake-feedback dialog branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.PlaybackException;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ISentryExecutorService;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.FeedbackCloseRunnable;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.LifecycleWatcher;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SentryShakeDetector;
import io.sentry.android.core.SentryUserFeedbackDialog;
import io.sentry.util.AutoClosableReentrantLock;
import io.sentry.util.IntegrationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchTask2 implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    /**
     * This constructor always uses taskId 20, the branch that stores an audio format on the
     * playback core and sends event 1017; the marker argument is not stored.
     */
    public DispatchTask2(PlayerRef target, AudioFormat3 argument, OverloadMarker marker) {
        this.taskId = 20;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs under the worker's lock: when constraints are unmet the future is set to a RetryResult,
     * otherwise it is completed with the stored result.
     */
    private final void finishWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        WorkResult result = (WorkResult) this.argument;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                ListenerRegistry future = worker.future;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                int marker = ResultDefaults.MARKER;
                future.set(new RetryResult());
            } else {
                worker.future.complete(result);
            }
        }
    }

    private final void deliverMessage() {
        QueuedMessage message = (QueuedMessage) this.argument;
        ((MessageSender) this.target).getClass();
        try {
            if (false) {
                throw (PlaybackException) null;
            }
            synchronized (message) {}
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                // The message is marked processed in finally, so it is marked even when
                // handleMessage throws; a PlaybackException is logged and rethrown wrapped in a
                // RuntimeException.
                message.markAsProcessed(true);
            }
            return;
        } catch (PlaybackException failure) {
            Logs.error("Unexpected error delivering message on external thread.", failure);
            throw new RuntimeException(failure);
        }
    }

    private final void notifyListeners() {
        ListenerHub hub = (ListenerHub) this.target;
        UpdatePayload payload = (UpdatePayload) this.argument;
        // Listeners are called one by one while the hub's lock is held, each receiving the payload
        // with false as the second argument.
        synchronized (hub.lock) {
            for (UpdateListener listener : (ArrayList<UpdateListener>) hub.listeners) {
                listener.onUpdate(payload, false);
            }
        }
    }

    private final void startShakeDetection() {
        FeedbackShakeIntegration integration = (FeedbackShakeIntegration) this.target;
        SentryOptions options = (SentryAndroidOptions) this.argument;
        SentryShakeDetector detector = integration.shakeDetector;
        Application application = integration.application;
        ILogger logger = options.getLogger();
        // The logger from the options is assigned before start, and both steps happen under the
        // detector's monitor.
        synchronized (detector) {
            detector.logger = logger;
            detector.start(application);
        }
    }

    @Override
    public final void run() {
        // Only the seek-map branch sets live; every other branch ignores it.
        boolean live = false;
        switch (this.taskId) {
            case 0:
                // Branch 0 applies the sparse array to the field cache through
                // ConnectionFieldList.applyFields.
                ConnectionFieldList.applyFields((FieldCache) this.target, (LongSparseArray) this.argument);
                return;
            case 1:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) this.target;
                    ListenerEvent event = (ListenerEvent) this.argument;
                    dispatcher.getClass();
                    synchronized (event) {}
                    PlayerListener listener = dispatcher.listener;
                    int sdkLevel = MainHandlerFactory.SDK_LEVEL;
                    StreamSession session = ((VideoSurfaceCallbacks) listener).view.session;
                    // Branch 1 sends event 1013 for the track matching the tracker's current id.
                    session.sendEvent(session.trackFor((PeriodKey) session.tracker.currentId), 1013, new EventPayload(8));
                    return;
                }
            case 2:
                {
                    ViewHost host = (ViewHostImpl) this.target;
                    BackPressedDispatcher dispatcher = (BackPressedDispatcher) this.argument;
                    int flags = ViewHostImpl.DEFAULT_FLAGS;
                    // Branch 2 registers a LifecycleBackCallback, built from the dispatcher and
                    // the host, on the host's lifecycle.
                    LifecycleBackCallback lifecycleBackCallback = new LifecycleBackCallback(dispatcher, 0, host);
                    host.lifecycle.addObserver(lifecycleBackCallback);
                    return;
                }
            case 3:
                {
                    Iterable listenersList = (List) this.target;
                    Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                    TrackerGroup tracks = (TrackerGroup) this.argument;
                    Intrinsics.checkNotNullParameter(tracks, "this$0");
                    // Every callback in the list receives the same source from the tracker group,
                    // in list order.
                    for (TrackerCallback callback : (Iterable<TrackerCallback>) listenersList) {
                        callback.dispatch(tracks.source);
                    }
                    return;
                }
            case 4:
                finishWork();
                return;
            case 5:
                ((AudioSinkListener) this.target).handle((AudioEvent) this.argument);
                return;
            case 6:
                {
                    ItemLoader loader = (ItemLoader) this.target;
                    // Branch 6 clears the loader's pending flag before loading the URI, so the
                    // flag is already false while load runs.
                    loader.pending = false;
                    loader.load((Uri) this.argument);
                    return;
                }
            case 7:
                {
                    PlaybackCore core = (PlaybackCore) this.target;
                    StateUpdate update = (StateUpdate) this.argument;
                    // The value -9223372036854775807 is what is passed on as the position whenever
                    // no discontinuity is reported.
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = true;
                    // Acknowledgements are subtracted first and the state is applied only when
                    // none remain; for example, with 3 pending and an update carrying 1, the count
                    // becomes 2 and only the discontinuity flag and reason are recorded, and a
                    // later update carrying 2 brings it to 0 and applies that update's snapshot.
                    int remainingAcks = core.pendingOperationAcks -= update.operationAcks;
                    if (update.positionDiscontinuity) {
                        core.pendingDiscontinuityReason = update.discontinuityReason;
                        core.pendingDiscontinuity = true;
                    }
                    if (remainingAcks == 0) {
                        MediaTimeline newTimeline = ((PlaybackSnapshot) update.playbackInfo).timeline;
                        // Going from a non-empty to an empty timeline resets the masking window
                        // index to -1 and its position to 0.
                        if (!core.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                            core.maskingWindowIndex = -1;
                            core.maskingWindowPositionMs = 0L;
                        }
                        if (!newTimeline.isEmpty()) {
                            List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                            // The new playlist timeline must have one child timeline per holder
                            // snapshot, or checkState fails; each snapshot then takes the child at
                            // its own index.
                            Checks.checkState(timelines.size() == core.holderSnapshots.size());
                            for (int index = 0; index < timelines.size(); index++) {
                                ((HolderSnapshot) core.holderSnapshots.get(index)).timeline = (MediaTimeline) timelines.get(index);
                            }
                        }
                        if (core.pendingDiscontinuity) {
                            PlaybackSnapshot snapshot = (PlaybackSnapshot) update.playbackInfo;
                            // A pending discontinuity is dropped when the new snapshot has the
                            // same period id and its start position equals the current position.
                            if (snapshot.periodId.equals(core.playbackInfo.periodId) && snapshot.startPositionUs == core.playbackInfo.positionUs) {
                                positionDiscontinuity = false;
                            }
                            if (positionDiscontinuity) {
                                // For a content period in a non-empty timeline the position is
                                // made window-relative: a start of 2,000,000 us in a period whose
                                // positionInWindowUs is 500,000 gives 2,500,000; ad periods and
                                // empty timelines use the start position as is.
                                if (!newTimeline.isEmpty() && !snapshot.periodId.isAd()) {
                                    PeriodKey periodId = snapshot.periodId;
                                    long startPositionUs = snapshot.startPositionUs;
                                    Object periodUid = periodId.uid;
                                    PeriodInfo period = core.period;
                                    newTimeline.getPeriodByUid(periodUid, period);
                                    discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    discontinuityPositionUs = snapshot.startPositionUs;
                                }
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                            positionDiscontinuity = false;
                        }
                        // The flag is cleared before updatePlaybackInfo, so the next batch of
                        // acknowledgements starts without a discontinuity carried over from this
                        // one.
                        core.pendingDiscontinuity = false;
                        core.updatePlaybackInfo((PlaybackSnapshot) update.playbackInfo, 1, positionDiscontinuity, core.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    }
                    return;
                }
            case 8:
                deliverMessage();
                return;
            case 9:
                {
                    // Branch 9 looks up the holder at the entry's index in the owner's core and
                    // activates it.
                    SourceGroup group = ((CountHolder) this.target).source;
                    TrackEntry entry = (TrackEntry) this.argument;
                    ((ItemLoader) ((SourceOwner) group.owner).core.holders.get(entry.index)).setActive(true);
                    return;
                }
            case 10:
                ((EventConsumer) this.target).accept(this.argument);
                return;
            case 11:
                {
                    // Branch 11 reads the stream data length and reports it to the size receiver.
                    int size = ((RawStreamData) this.target).length();
                    ((SizeReceiver) this.argument).onSize(size);
                    return;
                }
            case 12:
                ImageListener.deliverBitmap((ImageListener) this.target, (Bitmap) this.argument);
                return;
            case 13:
                notifyListeners();
                return;
            case 14:
                {
                    PlaybackEngine engine = (PlaybackEngine) this.target;
                    SeekMap seekMap = (SeekMap) this.argument;
                    // When ICY headers are present the seek map is replaced by an UnseekableMap
                    // with no known duration, yet durationUs is still taken from the original map.
                    engine.seekMap = engine.icyHeaders == null ? seekMap : new UnseekableMap(-9223372036854775807L);
                    engine.durationUs = seekMap.getDurationUs();
                    // Without a known length and duration the source is treated as live.
                    if (!engine.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                        live = true;
                    }
                    engine.isLive = live;
                    // dataType becomes 7 for a live source and 1 otherwise.
                    engine.dataType = live ? 7 : 1;
                    // A prepared engine reports the refreshed duration, seekability and live flag
                    // to its listener; an unprepared one tries to finish preparing instead.
                    if (engine.prepared) {
                        long durationUs = engine.durationUs;
                        boolean seekable = seekMap.isSeekable();
                        boolean isLive = engine.isLive;
                        engine.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
                    } else {
                        engine.maybeFinishPrepare();
                    }
                    return;
                }
            case 15:
                {
                    // Branch 15 resumes the font continuation held by the target with the loaded
                    // typeface.
                    Typeface typeface = (Typeface) this.argument;
                    ((FontContinuation) ((SeekMap2) this.target).continuation).resume(typeface);
                    return;
                }
            case 16:
                {
                    TextureHolder holder = (TextureHolder) this.target;
                    SurfaceTexture oldTexture = holder.texture;
                    Surface oldSurface = holder.surface;
                    SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                    // Every listener is switched to the new surface before the old texture and old
                    // surface are released; either old one may be null and is then skipped.
                    Surface surface = new Surface(newTexture);
                    holder.texture = newTexture;
                    holder.surface = surface;
                    for (VideoSurfaceCallbacks callbacks : (CopyOnWriteArrayList<VideoSurfaceCallbacks>) holder.listeners) {
                        callbacks.view.setVideoOutput(surface);
                    }
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 17:
                {
                    TokenHost host = (TokenHost) this.target;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    Token token = (Token) this.argument;
                    Intrinsics.checkNotNullParameter(token, "$token");
                    // Branch 17 reports status 3 for the token through the host's channel.
                    host.channel.dispatchStatus(token, 3);
                    return;
                }
            case 18:
                {
                    Runnable command = (Runnable) this.target;
                    Intrinsics.checkNotNullParameter(command, "$command");
                    CommandGuard guard = (CommandGuard) this.argument;
                    Intrinsics.checkNotNullParameter(guard, "this$0");
                    // The guard is released in finally, so it is freed even when the command
                    // throws.
                    try {
                        command.run();
                    } finally {
                        guard.release();
                    }
                    return;
                }
            case 19:
                {
                    PlayerRef ref = (PlayerRef) this.target;
                    ref.getClass();
                    int sdkLevel = MainHandlerFactory.SDK_LEVEL;
                    PlaybackCore core = ((VideoSurfaceCallbacks) ref.callbacks).view;
                    // The spec is stored on the core first and then sent to the core's listeners
                    // as event 25.
                    ScaleSpec spec = core.scaleSpec = (ScaleSpec) this.argument;
                    SpecEvent event = new SpecEvent(spec);
                    core.listeners.sendEvent(25, event);
                    return;
                }
            case 20:
                {
                    PlayerRef ref = (PlayerRef) this.target;
                    ref.getClass();
                    int sdkLevel = MainHandlerFactory.SDK_LEVEL;
                    PlaybackCore core = ((VideoSurfaceCallbacks) ref.callbacks).view;
                    // Branch 20 stores the audio format on the core before event 1017 is sent for
                    // the session's active track.
                    core.format = (AudioFormat3) this.argument;
                    StreamSession session = core.session;
                    session.sendEvent(session.activeTrack(), 1017, new EventPayload(10));
                    return;
                }
            case 21:
                {
                    CompletionTask forwardCompletion = (CompletionTask) this.target;
                    ListenerRegistry buffer = (ListenerRegistry) this.argument;
                    // A cancelled source cancels the buffer with true; otherwise the buffer is
                    // completed with whatever the supplier returns at this moment.
                    if (forwardCompletion.source.value instanceof CancelState) {
                        buffer.cancel(true);
                    } else {
                        buffer.complete(forwardCompletion.supplier.get());
                    }
                    return;
                }
            case 22:
                {
                    CancelAwareTask task = (CancelAwareTask) this.target;
                    FutureBase completer = (ListenerRegistry) this.argument;
                    // Only cancellation is forwarded; a source that is not cancelled leaves the
                    // completer untouched.
                    if (task.source.value instanceof CancelState) {
                        completer.cancel(true);
                    }
                    return;
                }
            case 23:
                {
                    // The executor is closed with the shutdown timeout configured in the scopes'
                    // options.
                    long shutdownTimeout = ((IScopes) this.target).getOptions().getShutdownTimeoutMillis();
                    ((ISentryExecutorService) this.argument).close(shutdownTimeout);
                    return;
                }
            case 24:
                {
                    ShutdownHookIntegration integration = (ShutdownHookIntegration) this.target;
                    Thread shutdownHookThread = integration.thread;
                    // The hook thread is registered with the runtime before the debug log is
                    // written and before the integration name is added to the SDK version.
                    integration.runtime.addShutdownHook(shutdownHookThread);
                    ((SentryAndroidOptions) this.argument).getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                    IntegrationUtils.addIntegrationToSdkVersion("ShutdownHook");
                    return;
                }
            case 25:
                {
                    SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.argument;
                    AnrIntegration anrIntegration = (AnrIntegration) this.target;
                    AutoClosableReentrantLock lock = anrIntegration.startLock;
                    // The watchdog starts only if the integration is not closed, checked while the
                    // start lock is held; the lock is closed on both paths, and a failure while
                    // closing it is attached as suppressed to the original failure before that
                    // failure is rethrown.
                    lock.acquire();
                    try {
                        if (!anrIntegration.isClosed) {
                            anrIntegration.startAnrWatchdog(sentryAndroidOptions);
                        }
                    } catch (Throwable failure) {
                        try {
                            lock.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        throw failure;
                    }
                    lock.close();
                    return;
                }
            // Branch 26 passes the logger to the integration's addObserver.
            case 26:
                ((AppLifecycleIntegration) this.target).addObserver((ILogger) this.argument);
                return;
            case 27:
                {
                    ((AppLifecycleIntegration) this.target).getClass();
                    LifecycleWatcher lifeCycleWatcher = (LifecycleWatcher) this.argument;
                    // A null watcher is skipped; otherwise it is removed from the process
                    // lifecycle registry.
                    if (lifeCycleWatcher != null) {
                        ProcessLifecycleOwner.newInstance.registry.removeObserver(lifeCycleWatcher);
                    }
                    return;
                }
            case 28:
                startShakeDetection();
                return;
            default:
                {
                    FeedbackShakeIntegration integration = (FeedbackShakeIntegration) this.target;
                    Activity activity = (Activity) this.argument;
                    // The dialog is shown only when none is already showing and the activity is
                    // neither finishing nor destroyed.
                    if (!integration.isDialogShowing && !activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            integration.isDialogShowing = true;
                            // The existing onFormClose callback is saved and wrapped by a
                            // FeedbackCloseRunnable before the dialog shows.
                            Runnable runnable = integration.previousOnFormClose = integration.options.getFeedbackOptions().onFormClose;
                            integration.options.getFeedbackOptions().onFormClose = new FeedbackCloseRunnable(integration, 0, runnable);
                            new SentryUserFeedbackDialog(activity).show();
                        } catch (Throwable failure) {
                            // On failure the showing flag is reset and the saved callback is
                            // restored, so a later shake can try again with the original close
                            // behavior.
                            integration.isDialogShowing = false;
                            integration.options.getFeedbackOptions().onFormClose = integration.previousOnFormClose;
                            integration.previousOnFormClose = null;
                            integration.options.getLogger().log(SentryLevel.ERROR, "Failed to show feedback dialog on shake.", failure);
                        }
                    }
                    return;
                }
        }
    }

    public DispatchTask2(Object obj, int i, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }
}
