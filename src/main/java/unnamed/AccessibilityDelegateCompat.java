/*
 * Adapts a platform View.AccessibilityDelegate behind an object whose methods mostly forward
 * straight to it, converting between wrapper types and platform types along the way. Node info
 * arrives wrapped and is unwrapped through its field a, and a platform node provider comes back
 * wrapped in NodeInfoCompat. Only performAccessibilityAction has logic of its own. When the
 * delegate declines the clickable-span action, it finds the span through tags stored on the view
 * and clicks it itself. Each instance also builds a DelegateAdapter around itself at construction.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.dordavan.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * One shared platform delegate with no overrides, used by the no-argument constructor so plain
     * instances get the platform's default behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE;
    public final View.AccessibilityDelegate delegate;
    /**
     * Created in the constructor with this instance, so it is set from the moment the object
     * exists.
     */
    public final DelegateAdapter bridge;

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public NodeInfoCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(view);
        if (provider != null) {
            return new NodeInfoCompat(4, provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, info.a);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        boolean clicked = false;
        int spanIndex = 0;
        if (list != null) {
            int actionIndex = 0;
            while (true) {
                if (actionIndex >= list.size()) {
                    break;
                } else if (((AccessibilityNodeInfo.AccessibilityAction) ((ActionWrapper) list.get(actionIndex)).a).getId() == i) {
                    break;
                } else {
                    actionIndex++;
                }
            }
        }
        // The wrapped delegate gets the first try. The span fallback below runs only when it
        // returns false for the clickable-span action id and a bundle was supplied.
        boolean performAccessibilityAction = this.delegate.performAccessibilityAction(view, i, bundle);
        if (performAccessibilityAction || i != R.id.accessibility_action_clickable_span || bundle == null) {
            return performAccessibilityAction;
        }
        int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray == null) {
            return false;
        }
        // Spans are held through weak references keyed by id, so a span that has been collected
        // comes back null and the action returns false instead of clicking.
        WeakReference weakReference = (WeakReference) sparseArray.get(spanId);
        if (weakReference == null) {
            return false;
        }
        ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
        if (clickableSpan == null) {
            return false;
        }
        // The span is clicked only if it is still among the ClickableSpans of the view's current
        // accessibility text, so a span recorded earlier but no longer in the text leaves clicked
        // false. Text that is not Spanned leaves spans null, and the loop ends at once.
        CharSequence text = view.createAccessibilityNodeInfo().getText();
        ClickableSpan[] spans = text instanceof Spanned ? (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
        while (true) {
            if (spans == null || spanIndex >= spans.length) {
                break;
            } else if (clickableSpan.equals(spans[spanIndex])) {
                clickableSpan.onClick(view);
                clicked = true;
                break;
            } else {
                spanIndex++;
            }
        }
        return clicked;
    }

    public void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.bridge = new DelegateAdapter(this);
    }

    static {
        DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    }

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }
}
