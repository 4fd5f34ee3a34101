package unnamed;

import android.content.Context;

/**
 * The Sentry start under the name the diagnostics binding (23) uses: create starts crash reporting
 * for the application context (on the Sentry stand-in, which sends nothing) and returns the
 * SentryDiagnostics. Its third argument is the mirrored crash-report switch, so a switched-off app
 * keeps reporting off from the start.
 *
 * <p>The same start is SwitchLambda's kind 3 (the companion's start that R8 merged there); it is
 * written out here because SwitchLambda's other kinds reach the activity and Compose's text layer,
 * which are not in the build, and the start must not wait for them.
 */
public final class DiagnosticsFactory {
    /** SwitchLambda's kind of the start; the bindings pass 3, the only kind this class makes. */
    public final int kind;
    public final Context context;

    public DiagnosticsFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public Object create(String dsn, String environment, boolean sendCrashReports) {
        Intrinsics.checkNotNullParameter(dsn, "dsn");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(context, "context");
        // A blank DSN stops here, before any options are built.
        if (vq1.m0(dsn)) {
            throw new IllegalArgumentException("SentryDiagnostics.start called with a blank DSN");
        }
        // The configurer fills the three holders while Sentry initialises; they are read after.
        Q11 outboxDirectory = new Q11(0);
        Q11 cacheDirectory = new Q11(0);
        Q11 beforeSend = new Q11(0);
        SentryOptionsConfigurer configurer = new SentryOptionsConfigurer(dsn, environment, beforeSend,
                sendCrashReports, cacheDirectory, outboxDirectory);
        io.sentry.android.core.y0.b(context, new io.sentry.android.core.w(3), configurer);
        BeforeSendHandler stored = (BeforeSendHandler) beforeSend.l;
        BeforeSendHandler handler = stored == null ? new BeforeSendHandler(sendCrashReports) : stored;
        return new SentryDiagnostics(handler, (String) cacheDirectory.l, (String) outboxDirectory.l);
    }
}
