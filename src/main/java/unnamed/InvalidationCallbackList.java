/*
 * Watches the remote callbacks registered for a Room MultiInstanceInvalidationService and drops a
 * dead callback's entry from the service.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object object) {
        Intrinsics.checkNotNullParameter((InvalidationCallback)iInterface, "callback");
        Intrinsics.checkNotNullParameter(object, "cookie");
        // The cookie is cast to Integer, so a cookie of any other type throws ClassCastException.
        // That Integer is then passed to remove on the service's m.
        this.service.m.remove((Integer)object);
    }
}
