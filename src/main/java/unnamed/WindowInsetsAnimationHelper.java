/*
 * Sends window-insets animation events down a view tree. Each dispatch method looks up the
 * callback stored in a view tag, calls it, and then recurses depth-first into the children of a
 * ViewGroup. When a callback's dispatchMode is 0, its descendants are cut off: prepare, progress
 * and end stop recursing, while start still visits them but withholds onStart. The events are
 * meant to arrive in the order prepare, start, progress, end. The constructor only passes the type
 * mask, interpolator and duration to Callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.dordavan.app.R;

import java.util.List;

public final class WindowInsetsAnimationHelper extends Callback {
   public static final CallbackKey defaultCallbackKey = new CallbackKey(CallbackKey.DEFAULT_VALUES);
   public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
   public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
   public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

   /**
    * The parent's callback runs before its children. A view without a callback never stops the
    * walk.
    */
   public static void dispatchPrepare(Presenter animation, View view) {
      AnimationCallback callback = getWindowInsetsCallback(view);
      boolean stop = false;
      if (callback != null) {
         callback.onPrepare(animation);
         // A dispatch mode of 0 stops dispatch to child views.
         if (callback.dispatchMode == 0) {
            stop = true;
         } else {
            stop = false;
         }
      }

      if (!stop && view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for(int i = 0; i < group.getChildCount(); ++i) {
            dispatchPrepare(animation, group.getChildAt(i));
         }
      }

   }

   /**
    * Unlike the other dispatch methods, this one always recurses into children. Every callback in
    * the subtree gets dispatchedInsets, but onStart is skipped once stopDispatch is true, and true
    * is passed down to all descendants. For example, under a parent with mode 0, a child callback
    * receives the insets but not onStart.
    */
   public static void dispatchStart(View view, Presenter animation, WindowInsetsCompat insets, boolean stopDispatch) {
      AnimationCallback callback = getWindowInsetsCallback(view);
      if (callback != null) {
         callback.dispatchedInsets = insets;
         if (!stopDispatch) {
            callback.onStart();
            if (callback.dispatchMode == 0) {
               stopDispatch = true;
            } else {
               stopDispatch = false;
            }
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for(int i = 0; i < group.getChildCount(); ++i) {
            dispatchStart(group.getChildAt(i), animation, insets, stopDispatch);
         }
      }

   }

   public static void dispatchProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
      AnimationCallback callback = getWindowInsetsCallback(view);
      boolean stop = false;
      if (callback != null) {
         // The insets returned by onProgress replace the ones passed to children, so each
         // callback's result flows down to its descendants.
         insets = callback.onProgress(insets, runningAnimations);
         if (callback.dispatchMode == 0) {
            stop = true;
         } else {
            stop = false;
         }
      }

      if (!stop && view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for(int i = 0; i < group.getChildCount(); ++i) {
            dispatchProgress(group.getChildAt(i), insets, runningAnimations);
         }
      }

   }

   public static void dispatchEnd(View view, Presenter animation, NodeSetHolder bounds) {
      AnimationCallback callback = getWindowInsetsCallback(view);
      boolean stop = false;
      if (callback != null) {
         callback.onEnd(animation, bounds);
         if (callback.dispatchMode == 0) {
            stop = true;
         } else {
            stop = false;
         }
      }

      if (!stop && view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;

         for(int i = 0; i < group.getChildCount(); ++i) {
            dispatchEnd(group.getChildAt(i), animation, bounds);
         }
      }

   }

   public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
      // When the apply-window-insets listener tag is set, the insets are returned unchanged
      // without calling onApplyWindowInsets. Otherwise the view's own handler runs.
      return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
   }

   public static AnimationCallback getWindowInsetsCallback(View view) {
      // Only a CallbackHolder tag yields a callback. Any other tag, or none, gives null, and the
      // view is treated as having no callback.
      Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
      return tag instanceof CallbackHolder ? ((CallbackHolder)tag).callback : null;
   }

   public WindowInsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
      super(typeMask, interpolator, durationMillis);
   }
}
