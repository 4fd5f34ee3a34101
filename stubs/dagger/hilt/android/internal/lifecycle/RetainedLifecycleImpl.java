// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.ActivityRetainedLifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/** A retained lifecycle that calls its listeners once when dispatchOnCleared runs. */
public final class RetainedLifecycleImpl implements ActivityRetainedLifecycle {
    private final Set<OnClearedListener> listeners = new LinkedHashSet<>();
    private boolean cleared;

    /**
     * Unlike Hilt, which requires the main thread for adding, removing and dispatching, this stub
     * takes a lock instead and accepts any thread.
     */
    @Override
    public synchronized void addOnClearedListener(OnClearedListener listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.add(listener);
    }

    @Override
    public synchronized void removeOnClearedListener(OnClearedListener listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.remove(listener);
    }

    /** Marks the lifecycle cleared and tells every listener. */
    public void dispatchOnCleared() {
        OnClearedListener[] toCall;
        synchronized (this) {
            cleared = true;
            toCall = listeners.toArray(new OnClearedListener[0]);
        }
        for (OnClearedListener listener : toCall) {
            listener.onCleared();
        }
    }
}
