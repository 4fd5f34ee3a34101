// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher (lifecycle-service) under the renamed name DrawScope.
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A service's lifecycle: LifecycleService's callbacks hand it their events, and it moves the
 * service's registry through each one at once (the library posts each to the main thread first).
 */
public class DrawScope {
    /** The service's lifecycle. */
    public final ConnectionState3 registry;
    /** The owner the registry reports; kept here, since the registry holds its owner weakly. */
    private final androidx.lifecycle.LifecycleOwner owner;

    public DrawScope(StateProvider3 provider) {
        this.owner = provider::getState;
        this.registry = new ConnectionState3(owner, true);
    }

    /** Moves the registry through the event. */
    public void handleEvent$lifecycle_runtime_release(LifecycleEvent event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
