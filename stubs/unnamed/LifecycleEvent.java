// Stand-in for androidx.lifecycle.Lifecycle.Event under a renamed name.
package unnamed;

import androidx.lifecycle.Lifecycle;

/** A lifecycle event under the name the Java observers use; the same constants as Lifecycle.Event. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static LifecycleEvent of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
