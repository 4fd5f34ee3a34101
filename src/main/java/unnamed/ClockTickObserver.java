package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the process lifecycle for the application: each time the app comes to the foreground it
 * starts the entitlement clock ticker again (binding 179, a {@link JobLauncher} whose block refreshes
 * the entitlement; a new start cancels the run before it). The sync crash breaker is handed over
 * with it; the observer's callers show nothing that it asks of the breaker, so it only keeps it.
 */
public final class ClockTickObserver implements DefaultLifecycleObserver {
    public final JobLauncher clockTicker;
    public final CrashBreakerApi crashBreaker;

    public ClockTickObserver(JobLauncher clockTicker, CrashBreakerApi crashBreaker) {
        Intrinsics.checkNotNullParameter(clockTicker, "clockTicker");
        Intrinsics.checkNotNullParameter(crashBreaker, "crashBreaker");
        this.clockTicker = clockTicker;
        this.crashBreaker = crashBreaker;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        clockTicker.start();
    }
}
