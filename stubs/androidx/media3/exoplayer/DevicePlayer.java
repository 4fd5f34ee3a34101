// Stand-in for media3's ExoPlayer implementation: a player device that decodes nothing.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player device: it takes media items and goes through the states a player goes through
 * (idle, buffering, ready, ended), keeps a position that runs on the system clock while playing,
 * reports tracks and applies track selection, and reports errors. It reads and decodes no media.
 *
 * <p>What an item holds (duration, tracks, or a failure) comes from {@link #describe}, keyed by
 * the item's URI; an item nobody described plays as a live stream of unknown length without
 * tracks. Loading finishes on the player's looper, as a real player's does.
 */
public final class DevicePlayer implements ExoPlayer {
    private static final Map<String, Media> DESCRIBED = new ConcurrentHashMap<>();

    private final MediaSource.Factory mediaSourceFactory;
    private final LoadControl loadControl;
    private final Handler handler;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();

    private int currentIndex;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private boolean released;
    private float volume = 1f;
    private long anchorPositionMs;
    private long anchorRealtimeMs;
    private boolean clockRunning;
    private Media currentMedia;
    private Tracks currentTracks = Tracks.EMPTY;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    private PlaybackException playerError;
    /** Bumped on every new load, so a load posted for an older item is dropped. */
    private int loadGeneration;

    DevicePlayer(ExoPlayer.Builder builder) {
        this.mediaSourceFactory = builder.mediaSourceFactory;
        this.loadControl = builder.loadControl;
        Looper looper = builder.looper;
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        this.handler = new Handler(looper);
    }

    /** What the device reports for the media at a URI. */
    public static final class Media {
        public final long durationMs;
        public final List<Format> formats;
        public final PlaybackException error;

        private Media(long durationMs, List<Format> formats, PlaybackException error) {
            this.durationMs = durationMs;
            this.formats = Collections.unmodifiableList(new ArrayList<>(formats));
            this.error = error;
        }

        /** A live stream: no known duration. */
        public static Media live(Format... formats) {
            return new Media(C.TIME_UNSET, Arrays.asList(formats), null);
        }

        /** On-demand media of the given length. */
        public static Media onDemand(long durationMs, Format... formats) {
            return new Media(durationMs, Arrays.asList(formats), null);
        }

        /** Media whose loading fails with the error. */
        public static Media failing(PlaybackException error) {
            return new Media(C.TIME_UNSET, Collections.emptyList(), error);
        }
    }

    /** Says what the media at a URI holds, for every device player from now on. */
    public static void describe(String uri, Media media) {
        DESCRIBED.put(uri, media);
    }

    public static void forgetDescriptions() {
        DESCRIBED.clear();
    }

    // ---- playlist ----

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        setMediaItems(Collections.singletonList(mediaItem));
        anchorPositionMs = Math.max(0L, startPositionMs);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems) {
        checkNotReleased();
        items.clear();
        items.addAll(mediaItems);
        currentIndex = 0;
        anchorPositionMs = 0L;
        unload();
        MediaItem current = getCurrentMediaItem();
        // The transition is sent even when the playlist was and stays empty, and no timeline event
        // goes out here or anywhere in this stub, whereas media3 reports a playlist change as a
        // timeline change.
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(current, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        sendEvents(EVENT_MEDIA_ITEM_TRANSITION);
        if (playbackState != STATE_IDLE) {
            if (items.isEmpty()) {
                changeState(STATE_ENDED);
            } else {
                startLoading();
            }
        }
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
        setMediaItem(mediaSource.getMediaItem(), startPositionMs);
    }

    @Override
    public void setMediaSources(List<MediaSource> mediaSources) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (MediaSource source : mediaSources) {
            mediaItems.add(source.getMediaItem());
        }
        setMediaItems(mediaItems);
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        checkNotReleased();
        items.add(mediaItem);
        if (items.size() == 1 && playbackState == STATE_ENDED) {
            currentIndex = 0;
            startLoading();
        }
    }

    @Override
    public void clearMediaItems() {
        setMediaItems(Collections.emptyList());
    }

    @Override
    public int getMediaItemCount() {
        return items.size();
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return currentIndex < items.size() ? items.get(currentIndex) : null;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    /** The factory the player was built with; media items set directly pass through it. */
    public MediaSource.Factory getMediaSourceFactory() {
        return mediaSourceFactory;
    }

    @Override
    public LoadControl getLoadControl() {
        return loadControl;
    }

    // ---- playback ----

    @Override
    public void prepare() {
        checkNotReleased();
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (playerError != null) {
            playerError = null;
            for (Listener listener : listeners) {
                listener.onPlayerErrorChanged(null);
            }
        }
        if (items.isEmpty()) {
            changeState(STATE_ENDED);
        } else {
            startLoading();
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        checkNotReleased();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        anchorPositionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        sendEvents(EVENT_PLAY_WHEN_READY_CHANGED);
        updateIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        // Live here means unknown duration, while media3 takes it from the timeline window's live
        // flag, so on-demand media of unknown length reads as live only in this stub.
        return currentMedia != null && currentMedia.durationMs == C.TIME_UNSET;
    }

    @Override
    public void stop() {
        checkNotReleased();
        anchorPositionMs = getCurrentPosition();
        unload();
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        loadGeneration++;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        released = true;
        playbackState = STATE_IDLE;
        clockRunning = false;
    }

    // ---- position ----

    @Override
    public void seekTo(long positionMs) {
        checkNotReleased();
        long duration = getDuration();
        long target = Math.max(0L, positionMs);
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        anchorPositionMs = target;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        // Only the event code is sent, with no onPositionDiscontinuity callback, while media3
        // calls it with the seek reason.
        sendEvents(EVENT_POSITION_DISCONTINUITY);
        if (playbackState == STATE_ENDED && duration != C.TIME_UNSET && target < duration) {
            changeState(STATE_READY);
        }
        scheduleEndCheck();
    }

    @Override
    public void seekToDefaultPosition() {
        // Seeks to zero even for a live stream, where media3 goes to the window's default position
        // near the live edge.
        seekTo(0L);
    }

    @Override
    public long getCurrentPosition() {
        long position = anchorPositionMs;
        if (clockRunning) {
            position += SystemClock.elapsedRealtime() - anchorRealtimeMs;
        }
        long duration = getDuration();
        return duration != C.TIME_UNSET ? Math.min(position, duration) : position;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** All of on-demand media counts as buffered once ready; a live stream has nothing ahead. */
    @Override
    public long getBufferedPosition() {
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            long duration = getDuration();
            return duration != C.TIME_UNSET ? duration : getCurrentPosition();
        }
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return Math.max(0L, getBufferedPosition() - getCurrentPosition());
    }

    @Override
    public long getDuration() {
        return currentMedia == null ? C.TIME_UNSET : currentMedia.durationMs;
    }

    // ---- tracks ----

    @Override
    public Tracks getCurrentTracks() {
        return currentTracks;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        checkNotReleased();
        // Listeners hear of every call, even with equal parameters, while media3 returns without
        // notifying when the new parameters equal the current ones.
        trackSelectionParameters = parameters;
        for (Listener listener : listeners) {
            listener.onTrackSelectionParametersChanged(parameters);
        }
        sendEvents(EVENT_TRACK_SELECTION_PARAMETERS_CHANGED);
        if (currentMedia != null && playbackState != STATE_IDLE) {
            publishTracks(selectTracks(currentMedia, parameters));
        }
    }

    // ---- errors and volume ----

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        // The volume is clamped as in media3, but no volume-change callback or event is sent.
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // ---- inside ----

    private void startLoading() {
        int generation = ++loadGeneration;
        setLoading(true);
        changeState(STATE_BUFFERING);
        handler.post(() -> finishLoading(generation));
    }

    private void finishLoading(int generation) {
        if (released || generation != loadGeneration) {
            return;
        }
        MediaItem item = getCurrentMediaItem();
        Media media = item == null ? null : describedMedia(item);
        if (media == null) {
            media = Media.live();
        }
        setLoading(false);
        if (media.error != null) {
            fail(media.error);
            return;
        }
        currentMedia = media;
        publishTracks(selectTracks(media, trackSelectionParameters));
        changeState(STATE_READY);
        if (isPlaying() && currentTracks.containsType(C.TRACK_TYPE_VIDEO)) {
            for (Listener listener : listeners) {
                listener.onRenderedFirstFrame();
            }
            sendEvents(EVENT_RENDERED_FIRST_FRAME);
        }
    }

    private static Media describedMedia(MediaItem item) {
        if (item.localConfiguration == null) {
            return null;
        }
        return DESCRIBED.get(item.localConfiguration.uri.toString());
    }

    /** Moves to the error: idle, with the error kept until the next prepare. */
    private void fail(PlaybackException error) {
        anchorPositionMs = getCurrentPosition();
        playerError = error;
        for (Listener listener : listeners) {
            listener.onPlayerErrorChanged(error);
            listener.onPlayerError(error);
        }
        sendEvents(EVENT_PLAYER_ERROR);
        unload();
        changeState(STATE_IDLE);
    }

    private void unload() {
        loadGeneration++;
        handler.removeCallbacksAndMessages(null);
        setLoading(false);
        currentMedia = null;
        if (!currentTracks.isEmpty()) {
            publishTracks(Tracks.EMPTY);
        }
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        for (Listener listener : listeners) {
            listener.onIsLoadingChanged(loading);
        }
        sendEvents(EVENT_IS_LOADING_CHANGED);
    }

    private void changeState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        anchorPositionMs = getCurrentPosition();
        playbackState = state;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        sendEvents(EVENT_PLAYBACK_STATE_CHANGED);
        updateIsPlaying(wasPlaying);
    }

    private void updateIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        clockRunning = playing;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
            sendEvents(EVENT_IS_PLAYING_CHANGED);
        }
        scheduleEndCheck();
    }

    /** While on-demand media plays, wakes up when it should end. */
    private void scheduleEndCheck() {
        long duration = getDuration();
        if (!clockRunning || duration == C.TIME_UNSET) {
            return;
        }
        int generation = loadGeneration;
        long remaining = Math.max(0L, duration - getCurrentPosition());
        handler.postDelayed(() -> checkEnded(generation), remaining);
    }

    private void checkEnded(int generation) {
        if (released || generation != loadGeneration || !clockRunning) {
            return;
        }
        long duration = getDuration();
        if (duration == C.TIME_UNSET || getCurrentPosition() < duration) {
            scheduleEndCheck();
            return;
        }
        if (currentIndex + 1 < items.size()) {
            currentIndex++;
            anchorPositionMs = 0L;
            MediaItem next = getCurrentMediaItem();
            unload();
            // Media3 also reports an automatic transition as a position discontinuity, while this
            // stub sends only the item transition.
            for (Listener listener : listeners) {
                listener.onMediaItemTransition(next, MEDIA_ITEM_TRANSITION_REASON_AUTO);
            }
            sendEvents(EVENT_MEDIA_ITEM_TRANSITION);
            startLoading();
        } else {
            anchorPositionMs = duration;
            changeState(STATE_ENDED);
        }
    }

    /**
     * One group per format. Per track type: none if the type is disabled, the override's tracks if
     * one is set, else the first track in a preferred language, else the type's first track.
     */
    private static Tracks selectTracks(Media media, TrackSelectionParameters parameters) {
        List<TrackGroup> groups = new ArrayList<>();
        for (int i = 0; i < media.formats.size(); i++) {
            groups.add(new TrackGroup(Integer.toString(i), media.formats.get(i)));
        }
        List<Tracks.Group> result = new ArrayList<>();
        List<Integer> chosenTypes = new ArrayList<>();
        boolean[][] selected = new boolean[groups.size()][];
        for (int i = 0; i < groups.size(); i++) {
            selected[i] = new boolean[groups.get(i).length];
        }
        for (int i = 0; i < groups.size(); i++) {
            TrackSelectionOverride override = parameters.overrides.get(groups.get(i));
            if (override != null && !parameters.disabledTrackTypes.contains(override.getType())) {
                for (int index : override.trackIndices) {
                    selected[i][index] = true;
                }
                chosenTypes.add(override.getType());
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            int type = groups.get(i).type;
            if (chosenTypes.contains(type) || parameters.disabledTrackTypes.contains(type)) {
                continue;
            }
            List<String> preferred = type == C.TRACK_TYPE_AUDIO ? parameters.preferredAudioLanguages
                    : type == C.TRACK_TYPE_TEXT ? parameters.preferredTextLanguages : Collections.emptyList();
            int choice = -1;
            // Takes the first group whose language is anywhere in the preferred list, ignoring the
            // list's order, whereas media3 favours a language earlier in the list.
            for (int j = i; j < groups.size() && choice < 0; j++) {
                if (groups.get(j).type == type && preferred.contains(groups.get(j).getFormat(0).language)) {
                    choice = j;
                }
            }
            // Text is shown only when asked for by language; other types fall back to the first track.
            if (choice < 0 && type != C.TRACK_TYPE_TEXT) {
                choice = i;
            }
            if (choice >= 0) {
                selected[choice][0] = true;
                chosenTypes.add(type);
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            int[] support = new int[groups.get(i).length];
            // Every track is reported fully handled and no group adaptive, as fixed values, and
            // each group holds one format, while media3 asks the renderers what they can play and
            // groups alternative renditions together.
            Arrays.fill(support, 4);
            result.add(new Tracks.Group(groups.get(i), false, support, selected[i]));
        }
        return new Tracks(result);
    }

    private void publishTracks(Tracks tracks) {
        currentTracks = tracks;
        for (Listener listener : listeners) {
            listener.onTracksChanged(tracks);
        }
        sendEvents(EVENT_TRACKS_CHANGED);
    }

    private void sendEvents(int event) {
        // Each change goes out as its own onEvents call with one code, while media3 collects the
        // events of one change and reports them together in a single onEvents call.
        Events events = new Events(event);
        for (Listener listener : listeners) {
            listener.onEvents(this, events);
        }
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }
}
