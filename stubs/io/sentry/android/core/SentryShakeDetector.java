// Stand-in for io.sentry.android.core.SentryShakeDetector; the stand-in reads no sensor.
package io.sentry.android.core;

import android.app.Application;

import io.sentry.ILogger;

/** Detects shakes of the device. The stand-in only records that it was started. */
public final class SentryShakeDetector {
    public ILogger logger;
    public volatile boolean started;

    public void start(Application application) {
        started = true;
    }
}
