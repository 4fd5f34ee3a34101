/*
 * Android ContentObserver that ignores the self-change flag and URI of every change and calls the
 * listener's m with Unit.a, on the handler given to super.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    public final Channel2 listener;

    public ChangeObserver(Channel2 listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        this.listener.m(Unit.a);
    }
}
