/*
 * Handles a refresh message by walking the dispatcher's listeners and delivering a built result to
 * each one that is pinned and not dirty, until the dispatcher's handler has another message 1
 * pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RefreshMessageCallback implements Handler.Callback {

    public final EventDispatcher dispatcher;

    public RefreshMessageCallback(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Iterator it = ((CopyOnWriteArraySet) eventDispatcher.listeners).iterator();
        while (it.hasNext()) {
            KeyWrapper keyWrapper = (KeyWrapper) it.next();
            if (!keyWrapper.dirty && keyWrapper.pinned) {
                RefreshResult refreshResultBuild = keyWrapper.state.build();
                // State is replaced and pinned is cleared before the listener is invoked, so each
                // built result is delivered only once.
                keyWrapper.state = new JsonStreamWriter();
                keyWrapper.pinned = false;
                eventDispatcher.listenerInvoker.invoke(keyWrapper.key, refreshResultBuild);
            }
            // Stop early when another message is already queued.
            if (eventDispatcher.messageHandler.handler.hasMessages(1)) {
                break;
            }
        }
        // Returning true tells Handler the message has been handled.
        return true;
    }
}
