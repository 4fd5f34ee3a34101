// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime), which is not served for the JVM.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle of one owner: keeps the current state and brings each observer through every
 * event between its state and the owner's, in order, when either changes.
 */
public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean dispatching;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    /** The flag asked for main-thread use; this stand-in takes calls from any thread. */
    public LifecycleRegistry(LifecycleOwner provider, boolean enforceMainThread) {
        this(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    /** Told of each new state before the observers are brought to it; for subclasses. */
    protected void onStateMoved(State next) {
    }

    @Override
    public synchronized void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        if (observers.putIfAbsent(observer, entry) != null) {
            return;
        }
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event event = Event.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatch(lifecycleOwner, event);
        }
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private synchronized void moveTo(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner.get());
        }
        state = next;
        onStateMoved(next);
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            sync();
        } finally {
            dispatching = false;
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // A collected owner ends the sync silently here, unlike AndroidX, which throws
        // IllegalStateException.
        if (lifecycleOwner == null) {
            return;
        }
        boolean moved = true;
        while (moved) {
            moved = false;
            List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
            // Observers are walked in insertion order in both directions; AndroidX brings them
            // down newest first and up oldest first, so teardown events reach observers in a
            // different order here.
            for (ObserverWithState entry : snapshot) {
                if (!observers.containsValue(entry)) {
                    continue;
                }
                if (entry.state.compareTo(state) > 0) {
                    Event event = Event.downFrom(entry.state);
                    if (event != null) {
                        entry.dispatch(lifecycleOwner, event);
                        moved = true;
                    }
                } else if (entry.state.compareTo(state) < 0) {
                    Event event = Event.upFrom(entry.state);
                    if (event != null) {
                        entry.dispatch(lifecycleOwner, event);
                        moved = true;
                    }
                }
            }
        }
    }

    /** An observer and the last state it was told about. */
    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State target = event.getTargetState();
            observer.onStateChanged(owner, event);
            state = target;
        }
    }
}
