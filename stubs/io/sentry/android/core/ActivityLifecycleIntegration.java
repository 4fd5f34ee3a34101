// Stand-in for io.sentry.android.core.ActivityLifecycleIntegration (the members the app reads).
package io.sentry.android.core;

/** Activity lifecycle tracing; the stand-in traces nothing. */
public final class ActivityLifecycleIntegration {
    /** A constant the app reads before naming the screen. */
    public static final int G = 0;

    private ActivityLifecycleIntegration() {
    }
}
