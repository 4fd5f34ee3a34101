// Stand-in for io.sentry.android.core.AnrIntegration (the members the app uses); watches nothing.
package io.sentry.android.core;

import io.sentry.SentryLevel;
import io.sentry.util.AutoClosableReentrantLock;

/** ANR reporting. The stand-in has no watchdog thread: starting only records that it was asked to. */
public final class AnrIntegration {
    public final AutoClosableReentrantLock startLock = new AutoClosableReentrantLock();
    public volatile boolean isClosed;
    public volatile boolean watchdogStarted;

    public void startAnrWatchdog(SentryAndroidOptions options) {
        watchdogStarted = true;
        options.getLogger().log(SentryLevel.DEBUG, "ANR watchdog not started: the stand-in watches nothing.");
    }
}
