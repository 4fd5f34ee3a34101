/*
 * Base class for paging sources: subclasses implement load and loadPage, invalidation is tracked
 * in a PlaybackStatus, and logInvalidation builds a message about it.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public abstract class InvalidatingPagingSource {
    public final PlaybackStatus invalidations = new PlaybackStatus(5, false);

    public boolean isInvalid() {
        return false;
    }

    public final void logInvalidation() {
        // The message is built only when invalidate() returns true and the "Paging" tag is
        // loggable at level 3 (DEBUG).
        if (this.invalidations.invalidate() && (Build.ID != null && Log.isLoggable("Paging", 3))) {
            Intrinsics.checkNotNullParameter("Invalidated PagingSource " + this, "message");
        }
    }

    public abstract Object load(PagingState pagingState);

    public abstract Object loadPage(LoadParams loadParams, ContinuationImpl2 continuation);
}
