// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process), which is not served for the JVM.
package androidx.lifecycle;

import unnamed.ConnectionState3;

/**
 * The lifecycle of the whole process: created once, started while any activity is started and
 * resumed while any is resumed. The ComponentActivity stand-in reports its starts and stops here.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, unnamed.xl0 {
    /** The single instance; {@link #t} and {@link #newInstance} are the names Java callers use. */
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    public static final ProcessLifecycleOwner t = newInstance;

    /** The process's registry; {@link #q} is the same object under its other name. */
    public final ConnectionState3 registry;
    public final unnamed.LifecycleRegistry q;
    private int startedCount;
    private int resumedCount;

    private ProcessLifecycleOwner() {
        registry = new ConnectionState3(this, false);
        q = registry;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static LifecycleOwner get() {
        return newInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public synchronized void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public synchronized void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    public synchronized void activityPaused() {
        resumedCount = Math.max(0, resumedCount - 1);
        if (resumedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public synchronized void activityStopped() {
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
