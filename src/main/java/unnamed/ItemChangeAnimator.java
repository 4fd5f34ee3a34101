/*
 * Item animator that stages move and change requests as MoveInfo and ChangeInfo records, with each
 * view offset back to where it was drawn, and settles them by snapping views to their final state.
 * animateMove and animateChange queue records in pendingMoves and pendingChangeAnimations.
 * runPendingAnimations resets every queued view to zero translation and full alpha and empties the
 * pending lists; if grouped or running lists remain, it clears those too and cancels their view
 * animations. endAnimation strips one holder from every list, after which dispatchFinishedWhenDone
 * checks whether all eleven lists are empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ItemChangeAnimator extends ItemAnimator {
    public ArrayList pendingAdditions;
    public ArrayList pendingRemovals;
    /**
     * Shared by all instances and filled lazily, on first use, with the default interpolator of a
     * new ValueAnimator.
     */
    public static TimeInterpolator sInterpolator;
    public ArrayList removeAnimations;
    public ArrayList addAnimations;
    /**
     * MoveInfo records queued by animateMove. They are drained by runPendingAnimations, or one
     * holder at a time by endAnimation.
     */
    public ArrayList pendingMoves;
    /**
     * ChangeInfo records queued by animateChange. A record is dropped once both its holders have
     * been cleared.
     */
    public ArrayList pendingChangeAnimations;
    public boolean pendingChanges = false;
    public ArrayList changeAdditions;
    /**
     * changeMoves, changeAdditions and changeChanges are lists of groups (inner lists). A group is
     * removed from its outer list once it becomes empty.
     */
    public ArrayList changeMoves;
    public ArrayList changeChanges;
    public ArrayList pendingRemovalsAfterChange;
    public ArrayList viewHolderAnimations;

    /**
     * Applies the cached interpolator, then ends anything already queued for this holder. That
     * step can reset the view's translation and alpha, so callers must read the current values
     * before calling this.
     */
    public final void prepareForAnimation(ItemHolder itemHolder) {
        if (sInterpolator == null) {
            sInterpolator = new ValueAnimator().getInterpolator();
        }
        itemHolder.itemView.animate().setInterpolator(sInterpolator);
        endAnimation(itemHolder);
    }

    @Override
    public final boolean animateChange(ItemHolder oldHolder, ItemHolder holder, ItemAnimationInfo preInfo, ItemAnimationInfo postInfo) {
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        // An invalidated new holder keeps its pre-layout position as the target, so the start and
        // target coincide.
        if (holder.isInvalidated()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        // The same holder on both sides means there is no crossfade, and the change reduces to a
        // move. That move returns false when the distance is zero.
        if (oldHolder == holder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        // The old view's offset and alpha are saved before prepareForAnimation can reset them,
        // then written back. This keeps the old view where it is currently drawn.
        View view = oldHolder.itemView;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        prepareForAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        prepareForAnimation(holder);
        View view2 = holder.itemView;
        // Places the new view exactly over the old one. For example, fromLeft 0, toLeft 100 and an
        // old translationX of 10 give -(100 - 0 - 10) = -90, so the view laid out at 100 shows at
        // 10. The view also starts fully transparent.
        view2.setTranslationX(-(int) ((toLeft - fromLeft) - translationX));
        view2.setTranslationY(-(int) ((toTop - fromTop) - translationY));
        view2.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = holder;
        changeInfo.fromX = fromLeft;
        changeInfo.fromY = fromTop;
        changeInfo.toX = toLeft;
        changeInfo.toY = toTop;
        this.pendingChangeAnimations.add(changeInfo);
        return true;
    }

    public final boolean animateMove(ItemHolder itemHolder, int fromX, int fromY, int toX, int toY) {
        View view = itemHolder.itemView;
        // The start includes the current offset, truncated to int. For example, fromX 50 with
        // translationX 5 gives startX 55; with toX 80, deltaX is 25. The offset is read before
        // prepareForAnimation can zero it.
        int startX = fromX + ((int) view.getTranslationX());
        int startY = fromY + ((int) itemHolder.itemView.getTranslationY());
        prepareForAnimation(itemHolder);
        int deltaX = toX - startX;
        int deltaY = toY - startY;
        // With nothing to move, the holder is released at once, and false tells the caller that no
        // record was queued.
        if (deltaX == 0 && deltaY == 0) {
            removeAnimatingView(itemHolder);
            return false;
        }
        // Only an axis with a nonzero delta is shifted; in the example, translationX becomes -25,
        // so the view still shows at 55. An axis with zero delta keeps the translation left by
        // prepareForAnimation.
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = itemHolder;
        // The record stores the adjusted start (55 in the example), not the raw fromX.
        moveInfo.fromX = startX;
        moveInfo.fromY = startY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        this.pendingMoves.add(moveInfo);
        return true;
    }

    /**
     * Cancels each view's animation, walking from the end of the list. The list itself is left
     * unchanged.
     */
    public static void cancelAll(ArrayList viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ((ItemHolder) viewHolders.get(i)).itemView.animate().cancel();
        }
    }

    @Override
    public final void endAnimation(ItemHolder item) {
        View view = item.itemView;
        // The view's property animation is cancelled first, before the resets below.
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        // Lists are walked from the end, so removing index i does not shift entries that are still
        // to be checked.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (((MoveInfo) arrayList.get(i)).holder == item) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                removeAnimatingView(item);
                arrayList.remove(i);
            }
        }
        endChangeAnimationIfNecessary(this.pendingChangeAnimations, item);
        // remove returns true only if the holder was queued, so alpha is restored only for holders
        // that were pending.
        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0f);
            removeAnimatingView(item);
        }
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0f);
            removeAnimatingView(item);
        }
        ArrayList arrayList2 = this.changeChanges;
        // Each group holds ChangeInfo records; a group left empty after clearing this holder is
        // dropped.
        for (int size = arrayList2.size() - 1; size >= 0; size--) {
            ArrayList arrayList3 = (ArrayList) arrayList2.get(size);
            endChangeAnimationIfNecessary(arrayList3, item);
            if (arrayList3.isEmpty()) {
                arrayList2.remove(size);
            }
        }
        ArrayList arrayList4 = this.changeMoves;
        for (int size2 = arrayList4.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList5 = (ArrayList) arrayList4.get(size2);
            int size3 = arrayList5.size() - 1;
            // Only the last matching record in a move group is handled. break then leaves the
            // group, so size2 is never reused after that group has been removed.
            while (size3 >= 0) {
                if (((MoveInfo) arrayList5.get(size3)).holder != item) {
                    size3--;
                    continue;
                }
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                removeAnimatingView(item);
                arrayList5.remove(size3);
                if (arrayList5.isEmpty()) {
                    arrayList4.remove(size2);
                }
                break;
            }
        }
        ArrayList arrayList6 = this.changeAdditions;
        for (int size4 = arrayList6.size() - 1; size4 >= 0; size4--) {
            ArrayList arrayList7 = (ArrayList) arrayList6.get(size4);
            if (arrayList7.remove(item)) {
                view.setAlpha(1.0f);
                removeAnimatingView(item);
                if (arrayList7.isEmpty()) {
                    arrayList6.remove(size4);
                }
            }
        }
        // Finally the holder leaves the running lists without any change to its view. The finished
        // check runs after that.
        this.removeAnimations.remove(item);
        this.pendingRemovalsAfterChange.remove(item);
        this.addAnimations.remove(item);
        this.viewHolderAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    /**
     * Walks from the end so that remove is safe. A record goes only when endChangeAnimation
     * matched and neither side is still set.
     */
    public final void endChangeAnimationIfNecessary(ArrayList<ChangeInfo> infoList, ItemHolder item) {
        for (int size = infoList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = infoList.get(size);
            if (endChangeAnimation(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                infoList.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, ItemHolder item) {
        // newHolder is checked first. If the same holder sits on both sides, only newHolder is
        // cleared by this call.
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != item) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        item.itemView.setAlpha(1.0f);
        View view = item.itemView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        removeAnimatingView(item);
        // true means the holder matched and its view was reset to alpha 1 and zero translation.
        return true;
    }

    @Override
    public final void runPendingAnimations() {
        // Pending moves are not animated: each view snaps to its laid-out position with zero
        // translation, and the record is discarded.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) this.pendingMoves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            removeAnimatingView(moveInfo.holder);
            this.pendingMoves.remove(i);
        }
        // Pending additions are only released; their views' alpha is not set here.
        for (int i2 = this.pendingAdditions.size() - 1; i2 >= 0; i2--) {
            ItemHolder holder = (ItemHolder) this.pendingAdditions.get(i2);
            removeAnimatingView(holder);
            this.pendingAdditions.remove(i2);
        }
        for (int i3 = this.pendingRemovals.size() - 1; i3 >= 0; i3--) {
            ItemHolder holder2 = (ItemHolder) this.pendingRemovals.get(i3);
            holder2.itemView.setAlpha(1.0f);
            removeAnimatingView(holder2);
            this.pendingRemovals.remove(i3);
        }
        // Both sides of each pending change are ended, and the list is then cleared in one step.
        for (int i4 = this.pendingChangeAnimations.size() - 1; i4 >= 0; i4--) {
            ChangeInfo changeInfo = (ChangeInfo) this.pendingChangeAnimations.get(i4);
            ItemHolder holder3 = changeInfo.oldHolder;
            if (holder3 != null) {
                endChangeAnimation(changeInfo, holder3);
            }
            ItemHolder holder4 = changeInfo.newHolder;
            if (holder4 != null) {
                endChangeAnimation(changeInfo, holder4);
            }
        }
        this.pendingChangeAnimations.clear();
        // If nothing remains in any list once the pending work is settled, the method returns
        // here.
        if (!isRunning()) {
            return;
        }
        // Grouped moves, additions and changes are settled the same way. An emptied group is
        // removed from its outer list by identity.
        for (int i5 = this.changeMoves.size() - 1; i5 >= 0; i5--) {
            ArrayList<MoveInfo> arrayList = (ArrayList) this.changeMoves.get(i5);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                MoveInfo moveInfo2 = (MoveInfo) arrayList.get(size);
                View view2 = moveInfo2.holder.itemView;
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                removeAnimatingView(moveInfo2.holder);
                arrayList.remove(size);
                if (arrayList.isEmpty()) {
                    this.changeMoves.remove(arrayList);
                }
            }
        }
        for (int i6 = this.changeAdditions.size() - 1; i6 >= 0; i6--) {
            ArrayList<ItemHolder> arrayList2 = (ArrayList) this.changeAdditions.get(i6);
            for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                ItemHolder holder5 = arrayList2.get(size2);
                holder5.itemView.setAlpha(1.0f);
                removeAnimatingView(holder5);
                arrayList2.remove(size2);
                if (arrayList2.isEmpty()) {
                    this.changeAdditions.remove(arrayList2);
                }
            }
        }
        for (int i7 = this.changeChanges.size() - 1; i7 >= 0; i7--) {
            ArrayList<ChangeInfo> arrayList3 = (ArrayList) this.changeChanges.get(i7);
            for (int size3 = arrayList3.size() - 1; size3 >= 0; size3--) {
                ChangeInfo changeInfo2 = arrayList3.get(size3);
                ItemHolder holder6 = changeInfo2.oldHolder;
                if (holder6 != null) {
                    endChangeAnimation(changeInfo2, holder6);
                }
                ItemHolder holder7 = changeInfo2.newHolder;
                if (holder7 != null) {
                    endChangeAnimation(changeInfo2, holder7);
                }
                if (arrayList3.isEmpty()) {
                    this.changeChanges.remove(arrayList3);
                }
            }
        }
        // Running lists keep their entries; only their views' animations are cancelled.
        cancelAll(this.removeAnimations);
        cancelAll(this.viewHolderAnimations);
        cancelAll(this.pendingRemovalsAfterChange);
        cancelAll(this.addAnimations);
        ArrayList arrayList4 = this.listeners;
        if (arrayList4.size() > 0) {
            StringBuilders.notifyListener(arrayList4.get(0));
            throw null;
        }
        arrayList4.clear();
    }

    @Override
    public final boolean isRunning() {
        // True while any of the eleven lists holds an entry. The pendingChanges field is not
        // consulted.
        return !this.pendingRemovals.isEmpty() || !this.pendingChangeAnimations.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingAdditions.isEmpty() || !this.viewHolderAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.pendingRemovalsAfterChange.isEmpty() || !this.addAnimations.isEmpty() || !this.changeMoves.isEmpty() || !this.changeAdditions.isEmpty() || !this.changeChanges.isEmpty();
    }

    /**
     * Called at the end of endAnimation. It acts only once isRunning reports nothing left.
     */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            ArrayList arrayList = this.listeners;
            if (arrayList.size() > 0) {
                StringBuilders.notifyListener(arrayList.get(0));
                throw null;
            }
            arrayList.clear();
        }
    }
}
