/*
 * Animator callbacks for one item's change animation in ItemChangeAnimator. Variant 0 resets alpha
 * at the end and removes the holder from removeAnimations. Variant 1 restores alpha only on cancel
 * and removes the holder from pendingRemovalsAfterChange. Both variants detach the listener,
 * report the change as finished and call dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewFadeListener extends AnimatorListenerAdapter {
   public final int variant;
   public final ItemChangeAnimator itemAnimator;
   public final ItemViewHolder holder;
   public final View view;
   public final ViewPropertyAnimator animation;

   /**
    * The two constructors take the same types, and only the order of view and animation decides
    * the variant: view first gives 1, animation first gives 0.
    */
   public ViewFadeListener(ItemChangeAnimator itemAnimator, ItemViewHolder holder, View view, ViewPropertyAnimator animation) {
      super();
      this.variant = 1;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.view = view;
      this.animation = animation;
   }

   public ViewFadeListener(ItemChangeAnimator itemAnimator, ItemViewHolder holder, ViewPropertyAnimator animation, View view) {
      super();
      this.variant = 0;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.animation = animation;
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      switch (this.variant) {
         case 1:
            // Variant 1 restores full opacity only on cancel; variant 0 leaves cancel to the
            // superclass.
            this.view.setAlpha(1.0F);
            break;
         default:
            super.onAnimationCancel(animator);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.variant) {
         case 0: {
            // The ViewPropertyAnimator belongs to the view and is reused, so clearing the listener
            // stops this callback from firing for later animations on the same view.
            this.animation.setListener(null);
            this.view.setAlpha(1.0F);
            ItemChangeAnimator itemAnimator = this.itemAnimator;
            ItemViewHolder holder = this.holder;
            itemAnimator.dispatchChangeFinished(holder);
            // The holder is dropped from the tracking list before dispatchFinishedWhenDone runs,
            // so that check no longer counts it.
            itemAnimator.removeAnimations.remove(holder);
            itemAnimator.dispatchFinishedWhenDone();
            break;
         }
         default: {
            this.animation.setListener(null);
            ItemChangeAnimator itemAnimator = this.itemAnimator;
            ItemViewHolder holder = this.holder;
            itemAnimator.dispatchChangeFinished(holder);
            itemAnimator.pendingRemovalsAfterChange.remove(holder);
            itemAnimator.dispatchFinishedWhenDone();
         }
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.variant) {
         case 0:
            this.itemAnimator.getClass();
            break;
         default:
            this.itemAnimator.getClass();
      }

   }
}
