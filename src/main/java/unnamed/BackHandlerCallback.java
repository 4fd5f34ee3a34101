/*
 * Base for a back-gesture handler: subclasses must implement handleBackPressed and may override
 * the empty start, progress and enabled-change hooks, sharing an enabled flag and a
 * CopyOnWriteArrayList of callbacks.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackHandlerCallback {
    public i30 cancellable;
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;

    public BackHandlerCallback(boolean enabled) {
        this.enabled = enabled;
        callbacks = new CopyOnWriteArrayList<>();
    }

    public void enabledChanged() {
    }

    public void handleBackStarted(Qg backEvent) {
    }

    public void handleBackProgressed(Qg backEvent) {
    }

    public abstract void handleBackPressed();
}
