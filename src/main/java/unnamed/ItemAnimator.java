/*
 * Base for RecyclerView item animators: subclasses implement the animate, end, running and
 * run-pending steps. removeAnimatingView hands a finished holder's view back to the recycler, and
 * dispatchAnimationFinishedIfDone passes the holder to the owning RecyclerView. Durations and
 * listeners are kept here for subclasses to use.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {

    /**
     * Null until set; removeAnimatingView does nothing while it is null.
     */
    public RecyclerOwner recyclerOwner;
    public ArrayList listeners;
    public long changeDuration;
    public long removeDuration;
    public long addDuration;
    public long moveDuration;

    public abstract boolean animateChange(ItemHolder viewHolder, ItemHolder preLayoutInfo, ItemAnimationInfo itemHolderInfo, ItemAnimationInfo postLayoutInfo);
    public abstract void endAnimation(ItemHolder itemHolder);
    public abstract boolean isRunning();
    public abstract void runPendingAnimations();

    public static void dispatchAnimationFinishedIfDone(ItemHolder itemHolder) {
        int i = itemHolder.mFlags;
        if (itemHolder.isRemoved()) {
            return;
        }
        // Only holders that are not removed and lack flag bit 4 are passed to the owning
        // RecyclerView's D.
        if ((i & 4) == 0) {
            RecyclerView recyclerView = itemHolder.mOwnerRecyclerView;
            if (recyclerView != null) {
                recyclerView.D(itemHolder);
            }
        }
    }

    public final void removeAnimatingView(ItemHolder itemHolder) {
        RecyclerOwner recyclerOwner = this.recyclerOwner;
        if (recyclerOwner != null) {
            RecyclerView recyclerView = recyclerOwner.recyclerView;
            boolean z = true;
            itemHolder.setRecyclable(true);
            // An old payload is dropped only when no new one exists; the new payload is always
            // cleared.
            if (itemHolder.oldChangePayload != null && itemHolder.newChangePayload == null) {
                itemHolder.oldChangePayload = null;
            }
            itemHolder.newChangePayload = null;
            // Holders with flag bit 16 stop here, before Y, so neither Y nor Z runs for them.
            if ((itemHolder.mFlags & 16) != 0) {
                return;
            }
            // Every path from here reaches the Z call below, which gets true when the view was
            // left attached.
            recyclerView.Y();
            FlowCollector3 flowCollector3 = recyclerView.q;
            RecyclerOwner recyclerOwner2 = (RecyclerOwner) flowCollector3.callback;
            ViewGroup viewGroup = recyclerOwner2.recyclerView;
            View view = itemHolder.itemView;
            int iIndexOfChild = viewGroup.indexOfChild(view);
            // The view is only removed here when it is not a child or is still hidden.
            if (iIndexOfChild == -1) {
                flowCollector3.detachView(view);
            } else {
                Bucket bucket = (Bucket) flowCollector3.bucket;
                if (bucket.isHidden(iIndexOfChild)) {
                    bucket.unhide(iIndexOfChild);
                    flowCollector3.detachView(view);
                    recyclerOwner2.detachChildAt(iIndexOfChild);
                } else {
                    z = false;
                }
            }
            // z is true when the view was detached above, and in that case its holder is recycled
            // and cached.
            if (z) {
                ItemHolder viewHolder = RecyclerView.F(view);
                LayoutDelegate layoutDelegate = recyclerView.n;
                layoutDelegate.recycleView(viewHolder);
                layoutDelegate.cacheView(viewHolder);
            }
            recyclerView.Z(!z);
            // A view that is still attached is removed as a detached view only when its holder is
            // temporarily detached.
            if (z || !itemHolder.isTmpDetached()) {
                return;
            }
            recyclerView.removeDetachedView(view, false);
        }
    }
}
