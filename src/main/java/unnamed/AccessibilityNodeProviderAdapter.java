/*
 * Exposes an s60 delegate's virtual accessibility tree to the Android framework. Node creation and
 * focus lookup call the delegate and unwrap the Android node held in the x1 result's field a, or
 * return null when the delegate has none. Action requests go to the delegate's j unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final s60 delegate;

    public AccessibilityNodeProviderAdapter(s60 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        x1 node = delegate.e(virtualViewId);
        return (node == null) ? null : node.a;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // The getClass call acts only as a null check on delegate, and the text search itself
        // always returns null.
        delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        x1 node = delegate.f(focus);
        return (node == null) ? null : node.a;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundleArguments) {
        return delegate.j(virtualViewId, action, bundleArguments);
    }
}
