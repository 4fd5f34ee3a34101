/*
 * Forwards player, click, track and render callbacks to one ImageListener view; most playback
 * callbacks are left empty. Its only mutable state is pendingTarget, a period uid remembered
 * across timeline changes, and a TimelinePeriod reused as scratch space for period lookups.
 * Playback-state and play-when-ready changes reset the hide timer and either flush the pending
 * handler or show the controller, while the first rendered frame hides the placeholder.
 */
package unnamed;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

import java.util.List;

public final class PlayerViewListener implements PlayerListener, View.OnClickListener, TrackListener, RenderListener {
   /**
    * Uid of the period whose tracks were last seen; kept while that period stays in the current
    * window, cleared otherwise.
    */
   public Object pendingTarget;
   public final ImageListener playerView;
   /**
    * Filled in place by each getPeriod call, so its contents reflect only the latest lookup.
    */
   public final TimelinePeriod period;

   public PlayerViewListener(ImageListener playerView) {
      this.playerView = playerView;
      this.period = new TimelinePeriod();
   }

   @Override
   public void onLoadingChanged(boolean isLoading) {
   }

   @Override
   public void onVideoSizeChanged(int width, int height) {
      // Acts only on API level 34 with an attached SurfaceView, and the work is posted to the main
      // handler rather than run inline.
      if(BundleKeys.sdkInt == 34) {
         ImageListener view = this.playerView;
         if(view.surface instanceof SurfaceView && view.surfaceAttached) {
            DecorViewHolder holder = view.decorViewHolder;
            // getClass() throws NullPointerException when holder is null, before anything is
            // posted.
            holder.getClass();
            Handler handler = view.mainHandler;
            SurfaceView surface = (SurfaceView)view.surface;
            ActionModeFinisher finisher = new ActionModeFinisher(20, view);
            handler.post(new PostingRunnable(holder, surface, finisher, 5));
         }
      }

   }

   @Override
   public void onCues(SubtitleCues cueGroup) {
      SubtitleView subtitles = this.playerView.subtitles;
      // Without a subtitle view, the cues are dropped.
      if(subtitles != null) {
         subtitles.setCues(cueGroup.cues);
      }

   }

   @Override
   public void onTimelineChanged(TrackSelectionState state) {
      ImageListener view = this.playerView;
      PlayerHolder holder = view.player;
      SupplierFunction player = (SupplierFunction)holder;
      MediaTimeline timeline;
      if(player.isCommandAvailable(17)) {
         timeline = ((PlayerCore)holder).getCurrentTimeline();
      } else {
         timeline = MediaTimeline.EMPTY;
      }

      // An empty timeline, including MediaTimeline.EMPTY when command 17 is unavailable, forgets
      // the target.
      if(timeline.isEmpty()) {
         this.pendingTarget = null;
      } else {
         boolean tracksAvailable = player.isCommandAvailable(30);
         TimelinePeriod period = this.period;
         PlayerCore core;
         if(tracksAvailable && !(core = (PlayerCore)holder).getTrackSelection().groups.isEmpty()) {
            this.pendingTarget = timeline.getPeriod(core.getCurrentPeriodIndex(), period, true).uid;
         } else {
            Object target = this.pendingTarget;
            if(target != null) {
               // Without tracks, the remembered target survives, and the UI update is skipped,
               // only while its period still exists and belongs to the current window; in every
               // other case the target is cleared.
               int periodIndex = timeline.indexOfPeriod(target);
               if(periodIndex != -1) {
                  int windowIndex = timeline.getPeriod(periodIndex, period, false).windowIndex;
                  if(((PlayerCore)holder).getCurrentWindowIndex() == windowIndex) {
                     return;
                  }
               }

               this.pendingTarget = null;
            }
         }
      }

      // Reached in every branch except the early return above.
      view.updateUi(false);
   }

   @Override
   public void onIsPlayingChanged(boolean isPlaying) {
   }

   @Override
   public void onSkipSilenceChanged(boolean skipSilenceEnabled) {
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
   }

   @Override
   public void onEvents(PlayerEventSet events) {
   }

   @Override
   public void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
      ImageListener view = this.playerView;
      // Flushes the pending handler only when the view is ready and controls are enabled;
      // otherwise the discontinuity has no effect.
      if(view.isReady() && view.controlsEnabled) {
         Handler2 pending = view.pendingHandler;
         if(pending != null) {
            pending.flush();
         }
      }

   }

   @Override
   public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
   }

   @Override
   public void onMediaMetadataChanged(MediaInfo mediaMetadata) {
   }

   @Override
   public void onScaleChanged(ScaleSpec size) {
      // A non-default size hides the controls unless no player is attached or its playback state
      // is 1.
      if(!size.equals(ScaleSpec.DEFAULT)) {
         ImageListener view = this.playerView;
         PlayerHolder holder = view.player;
         if(holder != null && ((PlayerCore)holder).getPlaybackState() != 1) {
            view.hideControls();
         }
      }

   }

   @Override
   public void onPlayerError(PlaybackError error) {
   }

   @Override
   public void onTracksChanged(TrackSummary tracks) {
   }

   @Override
   public void onShuffleModeChanged(int shuffleMode) {
   }

   @Override
   public void onPlayerErrorChanged(PlaybackError error) {
   }

   @Override
   public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
   }

   @Override
   public void onRenderedFirstFrame() {
      ImageListener view = this.playerView;
      View placeholder = view.placeholder;
      // Nothing happens without a placeholder; with one, it becomes INVISIBLE (4), and then either
      // the artwork is hidden too or showAudioFallback runs, depending on isAudioOnly.
      if(placeholder != null) {
         placeholder.setVisibility(4);
         if(view.isAudioOnly()) {
            ImageView artwork = view.artwork;
            if(artwork != null) {
               artwork.setVisibility(4);
            }
         } else {
            view.showAudioFallback();
         }
      }

   }

   @Override
   public void onClick(View view) {
      this.playerView.togglePlayback();
   }

   @Override
   public void onCueListChanged(List filteredCues) {
   }

   @Override
   public void onDiscontinuityHandled(int index, boolean handled) {
   }

   @Override
   public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
      ImageListener view = this.playerView;
      // The hide timer is reset before the ready check, so it happens on every call.
      view.resetHideTimer();
      if(view.isReady() && view.controlsEnabled) {
         Handler2 pending = view.pendingHandler;
         if(pending != null) {
            pending.flush();
         }
      } else {
         view.showController(false);
      }

   }

   @Override
   public void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
   }

   @Override
   public void onDeviceInfoChanged(OutputDeviceInfo deviceInfo) {
   }

   @Override
   public void onMetadata(MetadataSet metadata) {
   }

   @Override
   public void onPlaybackStateChanged(int playbackState) {
      ImageListener view = this.playerView;
      view.resetHideTimer();
      // Unlike onPlayWhenReadyChanged, this also refreshes progress before the ready and controls
      // test.
      view.refreshProgress();
      if(view.isReady() && view.controlsEnabled) {
         Handler2 pending = view.pendingHandler;
         if(pending != null) {
            pending.flush();
         }
      } else {
         view.showController(false);
      }

   }

   @Override
   public void onMediaItemTransition(MediaEntry mediaItem, int reason) {
   }
}
