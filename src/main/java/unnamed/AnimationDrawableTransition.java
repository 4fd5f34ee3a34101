/*
 * Drives an AnimationDrawable's frames with an ObjectAnimator on its "currentIndex" property, so
 * each frame stays up for its own duration instead of an even share of the total. The constructor
 * picks the index range, fills a SegmentedInterpolator with the per-frame durations in playback
 * order, and sets the total time as the animator's duration. The overridden hooks then start,
 * cancel or reverse that one animator, and shouldShow reports the flag passed in.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationDrawableTransition extends PlayerUiUtils {
   public final ObjectAnimator animator;
   public final boolean reversed;

   public AnimationDrawableTransition(AnimationDrawable drawable, boolean fromSource, boolean reversed) {
      int frameCount = drawable.getNumberOfFrames();
      int startIndex;
      // With fromSource the frames run backwards, from the last index down to 0; otherwise they
      // run from 0 up to the last index.
      if (fromSource) {
         startIndex = frameCount - 1;
      } else {
         startIndex = 0;
      }

      int endIndex;
      if (fromSource) {
         endIndex = 0;
      } else {
         endIndex = frameCount - 1;
      }

      SegmentedInterpolator interpolator = new SegmentedInterpolator();
      interpolator.segmentCount = drawable.getNumberOfFrames();
      int[] existing = interpolator.segmentDurations;
      // The durations array is allocated only when it is missing or shorter than the frame count.
      if (existing == null || existing.length < interpolator.segmentCount) {
         interpolator.segmentDurations = new int[interpolator.segmentCount];
      }

      int[] segmentDurations = interpolator.segmentDurations;
      // frameCount is reused here as the running sum of frame durations; for example, frames of
      // 100, 50 and 150 ms give a total of 300 ms.
      frameCount = 0;

      for(int i = 0; i < interpolator.segmentCount; ++i) {
         // When reversed, segment i reads frame count-1-i so durations line up with the backward
         // index order; with 3 frames, segment 0 takes frame 2's duration.
         int duration = drawable.getDuration(fromSource ? interpolator.segmentCount - i - 1 : i);
         segmentDurations[i] = duration;
         frameCount += duration;
      }

      interpolator.totalDuration = frameCount;
      ObjectAnimator objectAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startIndex, endIndex});
      // Auto-cancel stops any other running ObjectAnimator on the same drawable and property when
      // this one starts.
      objectAnimator.setAutoCancel(true);
      objectAnimator.setDuration(interpolator.totalDuration);
      objectAnimator.setInterpolator(interpolator);
      this.reversed = reversed;
      this.animator = objectAnimator;
   }

   @Override
   public final void onReset() {
      this.animator.reverse();
   }

   @Override
   public final void onStart() {
      this.animator.start();
   }

   @Override
   public final void onStop() {
      this.animator.cancel();
   }

   @Override
   public final boolean shouldShow() {
      return this.reversed;
   }
}
