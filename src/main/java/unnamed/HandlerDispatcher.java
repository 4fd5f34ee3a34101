/*
 * Posts listener events onto an Android Handler. A dispatcher built without a listener keeps no
 * handler, so notifyListener then does nothing.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final Listener listener;

    public HandlerDispatcher(Handler handler, Listener listener) {
        Handler h;
        // With no listener the handler is dropped, even if one was passed.
        if (listener == null) {
            h = null;
        } else {
            // a listener requires a handler
            if (handler == null) {
                // A listener with a null handler is rejected at construction.
                throw new NullPointerException();
            }
            h = handler;
        }
        this.handler = h;
        this.listener = listener;
    }

    public final void notifyListener(ListenerEvent event) {
        // acquires the event's lock only as a memory barrier
        synchronized (event) {
        }

        Handler h = handler;
        if (h != null) {
            // The task is posted, so it runs later on the handler's thread, not inside this call.
            h.post(new DispatchTask2(this, 1, event));
        }
    }
}
