/*
 * Holds an immutable snapshot of player state, apart from four volatile position fields. Each
 * copyWith method builds a new instance that changes only the named fields and copies the rest.
 * copyWithNewPosition and copyWithPositionUpdate stamp the update time from
 * SystemClock.elapsedRealtime. computeCurrentPositionUs uses that stamp to project the position
 * forward while playing, and createDummy supplies an empty starting state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlayerState {
   public final Timeline timeline;
   public final TrackedValue periodId;
   /**
    * Filled from the constructor's requestedContentPositionUs argument.
    */
   public final long requestedPositionUs;
   public final long contentPositionUs;
   public final int playbackState;
   public final PlaybackError playbackError;
   public final boolean isLoading;
   public final TrackGroups trackGroups;
   public final TrackSelectorResult trackSelectorResult;
   public final List staticMetadata;
   public final TrackedValue loadingPeriodId;
   public final boolean playWhenReady;
   public final int playbackSuppressionReason;
   public final int repeatMode;
   public final PlaybackParameters playbackParameters;
   /**
    * Volatile so a thread reading the snapshot sees the latest stored value; positionUs and
    * positionUpdateTimeMs are read as a pair when projecting the position.
    */
   public volatile long bufferedPositionUs;
   public volatile long totalBufferedDurationUs;
   public volatile long positionUs;
   public volatile long positionUpdateTimeMs;
   public final boolean offloadSchedulingEnabled;
   /**
    * Wraps a fresh Object, so no other id can equal it. createDummy uses it for both the playing
    * and the loading period.
    */
   public static final TrackedValue PLACEHOLDER_PERIOD_ID = new TrackedValue(new Object());

   public PlayerState(Timeline timeline, TrackedValue periodId, long requestedContentPositionUs, long contentPositionUs, int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata, TrackedValue loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason, int repeatMode, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean offloadSchedulingEnabled) {
      this.timeline = timeline;
      this.periodId = periodId;
      this.requestedPositionUs = requestedContentPositionUs;
      this.contentPositionUs = contentPositionUs;
      this.playbackState = playbackState;
      this.playbackError = playbackError;
      this.isLoading = isLoading;
      this.trackGroups = trackGroups;
      this.trackSelectorResult = trackSelectorResult;
      this.staticMetadata = staticMetadata;
      this.loadingPeriodId = loadingPeriodId;
      this.playWhenReady = playWhenReady;
      this.playbackSuppressionReason = playbackSuppressionReason;
      this.repeatMode = repeatMode;
      this.playbackParameters = playbackParameters;
      this.bufferedPositionUs = bufferedPositionUs;
      this.totalBufferedDurationUs = totalBufferedDurationUs;
      this.positionUs = positionUs;
      this.positionUpdateTimeMs = positionUpdateTimeMs;
      this.offloadSchedulingEnabled = offloadSchedulingEnabled;
   }

   public final PlayerState copyWithNewPosition(TrackedValue periodId, long positionUs, long requestedContentPositionUs, long discontinuityStartPositionUs, long totalBufferedDurationUs, TrackGroups trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
      // discontinuityStartPositionUs is stored as contentPositionUs, while bufferedPositionUs and
      // the other playback fields carry over from this state.
      return new PlayerState(this.timeline, periodId, requestedContentPositionUs, discontinuityStartPositionUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithTimeline(Timeline timeline) {
      return new PlayerState(timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithPlaybackState(int playbackState) {
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithPlaybackParameters(PlaybackParameters playbackParameters) {
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithPlaybackError(PlaybackError playbackError) {
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   /**
    * Parameters come in a different order than the constructor takes them.
    */
   public final PlayerState copyWithPlayWhenReady(int playbackSuppressionReason, int repeatMode, boolean playWhenReady) {
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playbackSuppressionReason, repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithPositionUpdate() {
      // Stores the projected position with a new timestamp, so later projections start from this
      // moment rather than the older stamp.
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.computeCurrentPositionUs(), SystemClock.elapsedRealtime(), this.offloadSchedulingEnabled);
   }

   public final PlayerState copyWithLoadingPeriodId(TrackedValue loadingPeriodId) {
      return new PlayerState(this.timeline, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.offloadSchedulingEnabled);
   }

   public final long computeCurrentPositionUs() {
      if (!this.isPlaying()) {
         // When not playing, the stored position is returned without projection.
         return this.positionUs;
      } else {
         long updateTimeMs;
         long lastPositionUs;
         // Re-read until both volatile values belong to the same update.
         do {
            updateTimeMs = this.positionUpdateTimeMs;
            lastPositionUs = this.positionUs;
         } while(updateTimeMs != this.positionUpdateTimeMs);

         // A last position of 5000 ms, 2000 ms elapsed and speed 1.5 give 5000 + 3000 = 8000 ms,
         // which is then converted back to microseconds. Sub-millisecond precision is dropped.
         long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
         return BundleKeys.msToUs(BundleKeys.usToMs(lastPositionUs) + (long)((float)elapsedMs * this.playbackParameters.speed));
      }
   }

   public final boolean isPlaying() {
      // True only when playbackState is 3, playWhenReady is set and repeatMode is 0.
      return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
   }

   public static PlayerState createDummy(TrackSelectorResult emptyTrackSelectorResult) {
      // Starts at playbackState 1 with playWhenReady false, so isPlaying is false, with every
      // position and the update time at 0 and empty timeline, tracks and metadata.
      return new PlayerState(Timeline.EMPTY, PLACEHOLDER_PERIOD_ID, -9223372036854775807L, 0L, 1, (PlaybackError)null, false, TrackGroups.EMPTY, emptyTrackSelectorResult, (List)EmptyLists.EMPTY, PLACEHOLDER_PERIOD_ID, false, 1, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
   }
}
