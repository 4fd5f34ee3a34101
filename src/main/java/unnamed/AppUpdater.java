package unnamed;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's update scheduler (binding 180), which the application starts once at launch through
 * its startup function (StreamOptionMapper kind 29). The start registers a handle on the process
 * lifecycle, so that each return of the app to the foreground asks the update coordinator for a
 * check, and launches a first check in {@link #scope}. The checks themselves (trust, listing,
 * offer) are the coordinator's; this class only says when.
 */
public class AppUpdater {
    public final Context context;
    /** The update coordinator (binding 181), built on first use. */
    public final Provider coordinator;
    /** The version floor ports (binding 190), built on first use. */
    public final Provider floorPorts;
    public final UpdateConfirmations confirmations;
    public final ScopeContext scope;

    /** Set by the first start; later starts do nothing. */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /** Registers the start's handle (a {@link CallbackHandle}) on the process lifecycle. */
    public final Function1 register = handle -> {
        ProcessLifecycleOwner.get().getLifecycle().addObserver((CallbackHandle) handle);
        return Unit.INSTANCE;
    };

    public AppUpdater(Context context, Provider coordinator, Provider floorPorts, UpdateConfirmations confirmations, ScopeContext scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        Intrinsics.checkNotNullParameter(floorPorts, "floorPorts");
        Intrinsics.checkNotNullParameter(confirmations, "confirmations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.coordinator = coordinator;
        this.floorPorts = floorPorts;
        this.confirmations = confirmations;
        this.scope = scope;
    }

    /** Asks the coordinator for a scheduled check; it runs in the coordinator's scope. */
    public final void requestCheck() {
        ((UpdateCheckTrigger) coordinator.get()).scheduleRefresh();
    }
}
