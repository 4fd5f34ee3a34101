// Stand-in for androidx.lifecycle.LifecycleRegistry under a renamed name.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The lifecycle registry under the name the process owner and saved-state owner use. Besides
 * Kotlin's observers it takes the renamed Java observers (StateChangeObserver, EventObserver,
 * LifecycleEventObserver), telling them the renamed events; {@link #currentState} is the state
 * under its renamed type.
 */
public class ConnectionState3 extends LifecycleRegistry implements StateProvider3 {
    public volatile LifecycleStage currentState = LifecycleStage.INITIALIZED;
    private final androidx.lifecycle.LifecycleOwner owner;
    private final Map<LifecycleObserver, androidx.lifecycle.LifecycleEventObserver> adapters = new ConcurrentHashMap<>();

    public ConnectionState3(androidx.lifecycle.LifecycleOwner provider, boolean enforceMainThread) {
        super(provider, enforceMainThread);
        this.owner = provider;
    }

    @Override
    public ConnectionState3 getState() {
        return this;
    }

    @Override
    protected void onStateMoved(Lifecycle.State next) {
        currentState = LifecycleStage.of(next);
    }

    @Override
    public synchronized void addObserver(LifecycleObserver observer) {
        androidx.lifecycle.LifecycleEventObserver adapter = adapt(observer);
        if (adapter == null) {
            super.addObserver(observer);
            return;
        }
        adapters.put(observer, adapter);
        super.addObserver(adapter);
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
        androidx.lifecycle.LifecycleEventObserver adapter = adapters.remove(observer);
        super.removeObserver(adapter != null ? adapter : observer);
    }

    private androidx.lifecycle.LifecycleEventObserver adapt(LifecycleObserver observer) {
        // The adapters ignore the owner that the registry passes with each event. Renamed
        // observers get the owner only when it also has the renamed type, and otherwise this
        // registry or a lambda owner wrapping it. androidx always passes the registry's owner.
        StateProvider3 source = owner instanceof StateProvider3 ? (StateProvider3) owner : this;
        if (observer instanceof StateChangeObserver) {
            StateChangeObserver renamed = (StateChangeObserver) observer;
            return (lifecycleOwner, event) -> renamed.onStateChanged(source, LifecycleEvent.of(event));
        }
        if (observer instanceof EventObserver) {
            EventObserver renamed = (EventObserver) observer;
            return (lifecycleOwner, event) -> renamed.onStateChanged(source, LifecycleEvent.of(event));
        }
        if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver renamed = (LifecycleEventObserver) observer;
            LifecycleOwner renamedOwner = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : () -> this;
            return (lifecycleOwner, event) -> renamed.onStateChanged(renamedOwner, LifecycleEvent.of(event));
        }
        return null;
    }
}
