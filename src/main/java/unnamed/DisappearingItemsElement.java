/*
 * Modifier element that binds an ItemAnimator to a DisappearingItemsState node. create stores the
 * animator in a new state. update moves a different animator into an existing state only while the
 * state's host is attached: it cancels the old animator and moves the target link, so the target
 * field of the animator in use points back at the state.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierNodeElement {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }

        DisappearingItemsElement element = (DisappearingItemsElement) obj;

        // Null-safe equality on the animator. hashCode, by contrast, calls the animator directly,
        // so it must be non-null.
        if (!Intrinsics.areEqual(animator, element.animator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final ModifierNodeState create() {
        DisappearingItemsState state = new DisappearingItemsState();
        state.animator = animator;
        return state;
    }

    @Override
    public final void update(ModifierNodeState state) {
        DisappearingItemsState disappearingItemsState = (DisappearingItemsState) state;
        // If the animators are equal, or the host is not attached, the state keeps its current
        // animator unchanged.
        ItemAnimator current = disappearingItemsState.animator;
        ItemAnimator animator = this.animator;
        // Only swap animators while the node is attached; the old one is cancelled and detached first.
        if (!Intrinsics.areEqual(current, animator) && disappearingItemsState.host.attached) {
            ItemAnimator itemAnimator = disappearingItemsState.animator;
            itemAnimator.cancel();
            // The old animator's target is cleared so it no longer refers to this state; the new
            // one is linked to the state before it is stored as the state's animator.
            itemAnimator.target = null;
            animator.target = disappearingItemsState;
            disappearingItemsState.animator = animator;
        }
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
    }
}
