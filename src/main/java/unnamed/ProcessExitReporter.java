package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports, once per process, how the previous process ended when that was abnormal (a crash, an
 * ANR, a kill the user could see). The application claims it on start and launches
 * {@link ProcessExitCollector} in its scope.
 */
public final class ProcessExitReporter {
    public final PlatformProvider platformProvider;
    public final Diagnostics diagnostics;
    public final ScopeContext scope;
    /** The wall clock, in ms, that the age of an exit is measured with. */
    public final Clock2 clock;
    /** Set by the one start that launches the collector. */
    public final AtomicBoolean claimed = new AtomicBoolean(false);

    public ProcessExitReporter(Context context, Diagnostics diagnostics, ScopeContext scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.platformProvider = new PlatformProvider(context);
        this.diagnostics = diagnostics;
        this.scope = scope;
        this.clock = CurrentTimeMillis.INSTANCE;
    }
}
