// Stand-in for io.sentry.android.core.FeedbackShakeIntegration (the members the app reads).
package io.sentry.android.core;

import java.lang.ref.Reference;

/**
 * Opens the feedback form when the device is shaken: the current activity ({@link #o}), the
 * options it runs with ({@link #n}, null before register) and whether the form is open ({@link #p}).
 */
public final class FeedbackShakeIntegration {
    public volatile Reference o;
    public volatile Object n;
    public volatile boolean p;
}
