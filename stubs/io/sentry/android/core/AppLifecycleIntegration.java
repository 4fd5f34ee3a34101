// Stand-in for io.sentry.android.core.AppLifecycleIntegration (the members the app uses).
package io.sentry.android.core;

import androidx.lifecycle.ProcessLifecycleOwner;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/** Watches the process lifecycle through a LifecycleWatcher on the process lifecycle owner. */
public final class AppLifecycleIntegration {
    public volatile LifecycleWatcher watcher;

    public void addObserver(ILogger logger) {
        watcher = new LifecycleWatcher();
        ProcessLifecycleOwner.newInstance.registry.addObserver(watcher);
        logger.log(SentryLevel.DEBUG, "AppLifecycleIntegration installed.");
    }
}
