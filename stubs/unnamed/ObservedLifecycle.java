// Stand-in for androidx.lifecycle.Lifecycle under the minified member names the Java screens call (a = addObserver, f = removeObserver).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * An owner's lifecycle as the Java screens call it. Observers of the renamed observer types
 * (StateChangeObserver, EventObserver, LifecycleEventObserver) are told the renamed events; a
 * registry that already adapts them ({@link ConnectionState3}) takes them as they are.
 */
public final class ObservedLifecycle {
    private static final Map<Object, androidx.lifecycle.LifecycleEventObserver> ADAPTERS = new WeakHashMap<>();

    public final Lifecycle lifecycle;
    private final androidx.lifecycle.LifecycleOwner owner;

    public ObservedLifecycle(Lifecycle lifecycle, androidx.lifecycle.LifecycleOwner owner) {
        this.lifecycle = lifecycle;
        this.owner = owner;
    }

    /** {@code addObserver(observer)}. */
    public void a(Object observer) {
        if (lifecycle instanceof ConnectionState3) {
            lifecycle.addObserver((LifecycleObserver) observer);
            return;
        }
        androidx.lifecycle.LifecycleEventObserver adapter = adapt(observer);
        if (adapter == null) {
            lifecycle.addObserver((LifecycleObserver) observer);
            return;
        }
        synchronized (ADAPTERS) {
            ADAPTERS.put(observer, adapter);
        }
        lifecycle.addObserver(adapter);
    }

    /** {@code removeObserver(observer)}. */
    public void f(Object observer) {
        if (lifecycle instanceof ConnectionState3) {
            lifecycle.removeObserver((LifecycleObserver) observer);
            return;
        }
        androidx.lifecycle.LifecycleEventObserver adapter;
        synchronized (ADAPTERS) {
            adapter = ADAPTERS.remove(observer);
        }
        lifecycle.removeObserver(adapter != null ? adapter : (LifecycleObserver) observer);
    }

    private androidx.lifecycle.LifecycleEventObserver adapt(Object observer) {
        StateProvider3 source = owner instanceof StateProvider3 ? (StateProvider3) owner : null;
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
            LifecycleOwner renamedOwner = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : () -> lifecycle;
            return (lifecycleOwner, event) -> renamed.onStateChanged(renamedOwner, LifecycleEvent.of(event));
        }
        return null;
    }
}
