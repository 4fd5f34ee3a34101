// Stand-in for io.sentry.android.core.SentryUserFeedbackDialog; shows nothing and sends nothing.
package io.sentry.android.core;

import android.app.Activity;

/** The feedback form. The stand-in records that it was shown over the activity. */
public final class SentryUserFeedbackDialog {
    public final Activity activity;
    public boolean shown;

    public SentryUserFeedbackDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        shown = true;
    }
}
