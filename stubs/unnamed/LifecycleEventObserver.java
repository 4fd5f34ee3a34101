// Stand-in for androidx.lifecycle.LifecycleEventObserver under the name the unnamed package uses.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** A lifecycle observer told each event with its owner. */
public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
