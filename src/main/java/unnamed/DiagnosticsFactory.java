package unnamed;

import android.content.Context;

/**
 * The Sentry start under the name the diagnostics binding uses: SwitchLambda's kind 3 over the
 * application context. create starts crash reporting (on the Sentry stand-in, which sends nothing)
 * and returns the SentryDiagnostics; its third argument is the mirrored crash-report switch, so a
 * switched-off app keeps reporting off from the start. It comes into the build with SwitchLambda.
 */
public final class DiagnosticsFactory {
    public final SwitchLambda start;

    public DiagnosticsFactory(int kind, Context context) {
        this.start = new SwitchLambda(kind, context);
    }

    public Object create(String dsn, String environment, boolean sendCrashReports) {
        return start.e(dsn, environment, sendCrashReports);
    }
}
