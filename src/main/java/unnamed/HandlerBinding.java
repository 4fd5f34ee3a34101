/*
 * Pairs an Android Handler with the StreamSession it serves and a pending flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBinding {
    public final Handler handler;
    public final StreamSession callback;
    public boolean pending;

    public HandlerBinding(Handler handler, StreamSession callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
