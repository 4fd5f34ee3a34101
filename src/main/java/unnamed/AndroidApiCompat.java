/*
 * Thin static wrappers around framework calls that exist only on newer platform levels: own
 * package info with a flags object, a typed parcelable extra, an accessibility node's unique id
 * and text selectability, and back-callback registration. The two back helpers act only when the
 * callback really is an OnBackInvokedCallback and the host supplies a dispatcher; otherwise they
 * return silently. Register and unregister should be paired with the same callback object, since
 * the dispatcher is handed that instance each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidApiCompat {
    /**
     * Looks up this app's own package with no extra flags; if the package cannot be found,
     * NameNotFoundException goes to the caller.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Reads the nested Intent stored under the standard extra key, typed to Intent; the result is
     * null when the extra is absent.
     */
    public static Object getParcelableExtraCompat(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(BackDispatcherHost host, BackCallback backCallback) {
        if (backCallback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // Priority 1000000 ranks this callback ahead of callbacks registered at the
                // default priority 0.
                dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
            }
        }
    }

    public static final void unregisterBackCallback(BackDispatcherHost host, BackCallback backCallback) {
        if (backCallback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }
}
