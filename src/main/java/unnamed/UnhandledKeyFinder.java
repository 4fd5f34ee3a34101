/*
 * Searches a view tree depth-first for a view that handles unhandled key events. It visits only
 * views present in the registeredViews weak map and returns null when none qualifies.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dordavan.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyFinder {
    public WeakReference lastFocusedView;

    public final View findUnhandledKeyReceiver(View view) {
        WeakHashMap weakHashMap = this.registeredViews;
        // A null map or an unregistered view ends the search of that branch with null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from last to first, so a later child takes precedence over
                // earlier ones.
                for (int childCount = viewGroup.getChildCount() - 1; -1 < childCount; childCount--) {
                    View findUnhandledKeyReceiver = findUnhandledKeyReceiver(viewGroup.getChildAt(childCount));
                    if (findUnhandledKeyReceiver != null) {
                        return findUnhandledKeyReceiver;
                    }
                }
            }
            // This view's own listener list is examined only after no child qualifies.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    // The stored listeners never have the expected type, so the cast always fails
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }

    public static final ArrayList listenerList = new ArrayList();
    public WeakHashMap registeredViews;
    public SparseArray viewTags;
}
