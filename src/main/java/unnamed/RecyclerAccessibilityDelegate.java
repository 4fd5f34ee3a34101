/*
 * Accessibility delegate for a RecyclerView's items: most callbacks look up a per-view g1 in a
 * WeakHashMap and forward to it, otherwise to super or to l. Node-info setup and action handling
 * check owner.recyclerView first and let its layout manager act before any item delegate. Weak
 * keys let an entry disappear once its view is no longer strongly reachable.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Per-item accessibility delegate: uses the item's own delegate when one is registered,
 * otherwise the original view delegate.
 */
public final class RecyclerAccessibilityDelegate extends g1 {
    /**
     * Maps each View to its own g1; a view with no entry takes the fallback path.
     */
    public final WeakHashMap delegates;
    public final RecyclerOwner owner;

    public RecyclerAccessibilityDelegate(RecyclerOwner owner) {
        this.owner = owner;
        this.delegates = new WeakHashMap();
    }

    /**
     * a and f fall back to l directly, while the remaining callbacks fall back to the superclass
     * implementation.
     */
    @Override
    public final boolean a(View view, AccessibilityEvent event) {
        g1 delegate = (g1) delegates.get(view);
        return delegate != null ? delegate.a(view, event) : l.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final NodeInfoCompat b(View view) {
        g1 delegate = (g1) delegates.get(view);
        return delegate != null ? delegate.b(view) : super.b(view);
    }

    @Override
    public final void c(View view, AccessibilityEvent event) {
        g1 delegate = (g1) delegates.get(view);
        if (delegate != null) {
            delegate.c(view, event);
        } else {
            super.c(view, event);
        }
    }

    @Override
    public final void d(View view, AccessibilityInfoWrapper info) {
        // When H() reports false and a layout manager exists, the layout manager's R runs on the
        // node first, then either the item delegate or the base delegate adds its part.
        boolean layoutFrozen = owner.recyclerView.H();
        View.AccessibilityDelegate superDelegate = l;
        AccessibilityNodeInfo wrapped = info.nodeInfo;
        if (!layoutFrozen) {
            RecyclerView recycler = owner.recyclerView;
            if (recycler.getLayoutManager() != null) {
                recycler.getLayoutManager().R(view, info);
                g1 itemDelegate = (g1) delegates.get(view);
                if (itemDelegate != null) {
                    itemDelegate.d(view, info);
                } else {
                    superDelegate.onInitializeAccessibilityNodeInfo(view, wrapped);
                }
                return;
            }
        }
        // Otherwise R is skipped and only the base delegate fills the wrapped
        // AccessibilityNodeInfo, even when an item delegate is registered.
        superDelegate.onInitializeAccessibilityNodeInfo(view, wrapped);
    }

    @Override
    public final void e(View view, AccessibilityEvent event) {
        g1 delegate = (g1) delegates.get(view);
        if (delegate != null) {
            delegate.e(view, event);
        } else {
            super.e(view, event);
        }
    }

    @Override
    public final boolean f(ViewGroup group, View child, AccessibilityEvent event) {
        // The lookup is keyed by the parent group, not by the child whose event is being sent.
        g1 delegate = (g1) delegates.get(group);
        return delegate != null ? delegate.f(group, child, event) : l.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public final boolean g(View view, int action, Bundle args) {
        // Uses the same gate as node setup: when H() is true or there is no layout manager,
        // super.g handles the action and item delegates are bypassed.
        boolean layoutFrozen = owner.recyclerView.H();
        boolean result = false;
        if (!layoutFrozen) {
            RecyclerView recycler = owner.recyclerView;
            if (recycler.getLayoutManager() != null) {
                g1 itemDelegate = (g1) delegates.get(view);
                if (itemDelegate != null) {
                    result = itemDelegate.g(view, action, args);
                } else {
                    result = super.g(view, action, args);
                }
                // A handled action returns true at once; an unhandled one returns false.
                if (result) {
                    return true;
                }
                LayoutDelegate ld = recycler.getLayoutManager().b.n;
                return result;
            }
        }
        return super.g(view, action, args);
    }

    @Override
    public final void h(View view, int eventType) {
        g1 delegate = (g1) delegates.get(view);
        if (delegate != null) {
            delegate.h(view, eventType);
        } else {
            super.h(view, eventType);
        }
    }

    @Override
    public final void i(View view, AccessibilityEvent event) {
        g1 delegate = (g1) delegates.get(view);
        if (delegate != null) {
            delegate.i(view, event);
        } else {
            super.i(view, event);
        }
    }
}
