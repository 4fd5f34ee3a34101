/*
 * V20 action for a focus-group node. Kind 0 moves Android view focus into the node's view when
 * neither that view nor a descendant holds focus. It passes along the bounds of the active Compose
 * focus target, translated into that view's coordinates, as a hint. If the move fails, it marks
 * the DismissState cancelled. Any other kind only looks up the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectAction extends LambdaBase implements V20 {
    public final int kind;

    public final FocusGroupNode owner;


    public FocusRectAction(FocusGroupNode node, int i) {
        super(1);
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        Rect rect;
        switch (this.kind) {
            case 0:
                DismissState ul = (DismissState) obj;
                FocusGroupNode node = this.owner;
                View view = CoroutineUtils.findView(node);
                int i = 2;
                // Skips everything when the view or a descendant already has focus.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusController focusOwner = ((ComposeOwnerView) Comparisons.requireOwner(node)).getFocusOwner();
                    View hostView = PlayerUiUtils.requireView(node);
                    Integer viewFocusDirection = FocusUtils.toViewFocusDirection(ul.direction);
                    int[] iArr = new int[i];
                    hostView.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[i];
                    view.getLocationOnScreen(iArr2);
                    FocusTarget focusTarget = ComposeNodeFactory.findActiveTarget(((FocusControllerImpl) focusOwner).rootNode);
                    Rect2 bounds = focusTarget != null ? ComposeNodeFactory.boundsOf(focusTarget) : null;
                    if (bounds != null) {
                        int hostX = iArr[0];
                        int viewX = iArr2[0];
                        int hostY = iArr[1];
                        int viewY = iArr2[1];
                        // Converts the bounds from host-view to target-view coordinates by adding
                        // the host's screen offset and subtracting the view's. With the host at
                        // x=0, the view at x=100 and bounds left 150, the rect left is 50.
                        rect = new Rect((int) bounds.left + hostX - viewX, (int) bounds.top + hostY - viewY, (int) bounds.right + hostX - viewX, (int) bounds.bottom + hostY - viewY);
                    } else {
                        // With no active target there is no hint rectangle, and focus is requested
                        // without one.
                        rect = null;
                    }
                    if (!FocusUtils.requestFocusIn(view, viewFocusDirection, rect)) {
                        // Cancellation tells the caller that the focus move did not happen.
                        ul.cancelled = true;
                    }
                }
                return NW1.a;
            default:
                DismissState ul2 = (DismissState) obj;
                CoroutineUtils.findView(this.owner);
                return NW1.a;
        }
    }
}
