// Stand-in for androidx.lifecycle.LifecycleEventObserver under a renamed name.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** A lifecycle observer told each event with the owner as a StateProvider3. */
public interface StateChangeObserver extends LifecycleObserver {
    void onStateChanged(StateProvider3 source, LifecycleEvent event);
}
