// Stand-in for io.sentry.android.core.FeedbackShakeIntegration (the members the app reads).
package io.sentry.android.core;

import android.app.Application;

import java.lang.ref.Reference;

/**
 * Opens the feedback form when the device is shaken. Real names: the application, the shake
 * detector, the options, whether the form is shown and the close callback it replaced. Renamed
 * names that other code reads: the current activity ({@link #o}), the options ({@link #n}, null
 * before register) and whether the form is shown ({@link #p}). The two sets are separate fields,
 * not kept in step; nothing in the build registers this integration.
 */
public final class FeedbackShakeIntegration {
    public final Application application;
    public final SentryShakeDetector shakeDetector = new SentryShakeDetector();
    public volatile SentryAndroidOptions options;
    public volatile boolean isDialogShowing;
    public volatile Runnable previousOnFormClose;

    public volatile Reference o;
    public volatile Object n;
    public volatile boolean p;

    public FeedbackShakeIntegration(Application application) {
        this.application = application;
    }
}
