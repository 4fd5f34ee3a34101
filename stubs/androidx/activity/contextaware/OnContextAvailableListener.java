// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (androidx.activity).
package androidx.activity.contextaware;

import android.content.Context;

/** Told once the activity has its context, before onCreate's own work (Hilt injects here). */
public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
