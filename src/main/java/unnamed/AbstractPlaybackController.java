/*
 * Reacts to pointer input in the Main pass: a press on a matching pointer marks the node pressed
 * and tries to activate it, and a release deactivates it. Activation lets the subtree veto first,
 * then applies the state of the nearest same-key ancestor, or this node's own state, through
 * applyTarget. Deactivation hands control back to that ancestor or clears the target. The start,
 * detach and reset hooks all end in deactivate.
 */
package unnamed;

import java.util.List;

public abstract class AbstractPlaybackController extends BaseEvent implements ValueProvider2, PlaybackLifecycle, PointerEventHandler {
    public EdgeBounds range;
    public PointerIconType state;
    public boolean paused;
    public boolean seekPending;

    public abstract boolean matchesType(int type);

    public abstract void applyTarget(Defaults2 modifier);

    public AbstractPlaybackController(PointerIconType state, boolean paused, EdgeBounds edgeBounds) {
        this.range = edgeBounds;
        this.state = state;
        this.paused = paused;
    }

    @Override
    public final void onEvent(PointerEventSnapshot event, PointerPass pass, long bounds) {
        if (pass != PointerPass.Main) {
            return;
        }

        List changes = (List) event.pointers;

        int size = changes.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            // Only the first change whose type passes matchesType is acted on; the loop returns
            // right after it, and when no change matches nothing changes.
            if (matchesType(((WrappedResponse) changes.get(i)).type)) {
                // Action 4 sets seekPending before tryActivate so a later deactivate knows there
                // is something to release; action 5 releases, and any other action on a matching
                // change is ignored.
                if (PointerEventTypes.isAction(event.pointerAction, 4)) {
                    this.seekPending = true;
                    tryActivate();
                    return;
                } else {
                    if (PointerEventTypes.isAction(event.pointerAction, 5)) {
                        deactivate();
                    }
                    return;
                }
            } else {
                i++;
            }
        }
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final void onStart() {
        flushPending();
    }

    @Override
    public final void flushPending() {
        deactivate();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDetach() {
        flushPending();
    }

    @Override
    public final void onReset() {
        deactivate();
    }

    @Override
    public final long computeOffset() {
        EdgeBounds edgeBounds = this.range;
        // A null range yields OffsetConstants.UNSET; otherwise each edge is converted to pixels
        // with the owner's density and the four floats are packed in start, top, end, bottom
        // order.
        if (edgeBounds == null) {
            return OffsetConstants.UNSET;
        }
        PixelDensity requireDensity = Comparisons.requireOwner(this).density;
        int flags = OffsetConstants.FLAGS;
        return Clock3.packFourFloats(requireDensity.toPx(edgeBounds.start), requireDensity.toPx(edgeBounds.top), requireDensity.toPx(edgeBounds.end), requireDensity.toPx(edgeBounds.bottom));
    }

    public final void resolveAndApplyTarget() {
        ConnectionState ref = new ConnectionState(0);
        // The ancestor found by the visit, if any, is read back from ref.result, and its state
        // takes precedence over this node's own state.
        ComposeHelpers.visitAncestorsSameKey(this, new StateVisitor(ref, 3));
        AbstractPlaybackController parent = (AbstractPlaybackController) ref.result;
        Defaults2 mod = parent != null ? parent.state : null;
        if (mod == null) {
            mod = this.state;
        }
        applyTarget(mod);
    }

    public final void tryActivate() {
        SuspendOwner triState = new SuspendOwner(0);
        triState.pending = true;

        // A paused controller skips the subtree visit, so pending stays true and it always
        // resolves its own target; otherwise the visit may clear pending and leave activation to
        // the subtree.
        if (!this.paused) {
            ComposeHelpers.visitSubtreeWithKey(this, new LambdaDispatcher(21, triState));
        }
        if (triState.pending) {
            resolveAndApplyTarget();
        }
    }

    public final void deactivate() {
        // Nothing happens unless a press set seekPending, so the repeated calls from onStart,
        // onDetach, onReset and flushPending have no effect after the first.
        if (this.seekPending) {
            this.seekPending = false;
            if (this.active) {
                ConnectionState ref = new ConnectionState(0);
                ComposeHelpers.visitAncestorsSameKey(this, new StateVisitor(ref, 1));
                AbstractPlaybackController parent = (AbstractPlaybackController) ref.result;
                // With a same-key ancestor present, that ancestor re-resolves and applies its own
                // target; without one, applyTarget(null) clears it.
                if (parent != null) {
                    parent.resolveAndApplyTarget();
                } else {
                    applyTarget(null);
                }
            }
        }
    }

    public final void setPaused(boolean paused) {
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        // Pausing while pressed re-resolves from this node; resuming while pressed lets the
        // controller found by the subtree visit re-resolve, or this node when the visit finds
        // none.
        if (paused) {
            if (this.seekPending) {
                resolveAndApplyTarget();
                return;
            }
            return;
        }
        if (this.seekPending && this.seekPending) {
            AbstractPlaybackController first;
            if (!paused) {
                ConnectionState ref = new ConnectionState(0);
                ComposeHelpers.visitSubtreeWithKey(this, new StateVisitor(ref, 2));
                first = (AbstractPlaybackController) ref.result;
                if (first == null) {
                    first = this;
                }
            } else {
                first = this;
            }
            first.resolveAndApplyTarget();
        }
    }
}
